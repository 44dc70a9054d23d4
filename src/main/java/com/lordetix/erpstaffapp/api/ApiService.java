/*
 * Defines the Retrofit contract through which the staff app reaches its server. Each abstract
 * method binds one call to an HTTP verb, a relative path and a parameter style, and returns an
 * RxJava Observable that emits the BaseResponse envelope with a typed payload. Arguments travel in
 * one of four ways: single @Query values, a caller-built @QueryMap of filters and paging, a
 * caller-serialized RequestBody passed through @Body unchanged, or MultipartBody parts for
 * uploads. Many methods share a path and differ only in the bean that decodes the reply, so the
 * method chosen decides how identical JSON is read. Every method also sends Cache-Control: public,
 * max-age=30, but OkHttp's built-in cache stores only GET responses, so the header cannot serve a
 * stored reply to POST, PUT or DELETE calls.
 */
package com.lordetix.erpstaffapp.api;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.bean.AccountPaidListBean;
import com.lordetix.erpstaffapp.bean.AccountPaidStatusBean;
import com.lordetix.erpstaffapp.bean.AddPayBean;
import com.lordetix.erpstaffapp.bean.AddressBook;
import com.lordetix.erpstaffapp.bean.AliasBean;
import com.lordetix.erpstaffapp.bean.AllFunction;
import com.lordetix.erpstaffapp.bean.AllFunctions;
import com.lordetix.erpstaffapp.bean.AllOrgBean;
import com.lordetix.erpstaffapp.bean.AppInfo;
import com.lordetix.erpstaffapp.bean.ApplyResume;
import com.lordetix.erpstaffapp.bean.ApplyResumeInfo;
import com.lordetix.erpstaffapp.bean.ApplyType;
import com.lordetix.erpstaffapp.bean.ApprovalProcess;
import com.lordetix.erpstaffapp.bean.ApprovalProcessInfo;
import com.lordetix.erpstaffapp.bean.AskLeaveApproval;
import com.lordetix.erpstaffapp.bean.AskLeaveList;
import com.lordetix.erpstaffapp.bean.AttendanceSummary;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BankBetweenBean;
import com.lordetix.erpstaffapp.bean.BankBetweenInfoBean;
import com.lordetix.erpstaffapp.bean.BankSummaryBean;
import com.lordetix.erpstaffapp.bean.BankSummaryInfoBean;
import com.lordetix.erpstaffapp.bean.BorrowBranchDetailsBean;
import com.lordetix.erpstaffapp.bean.BorrowBranchListBean;
import com.lordetix.erpstaffapp.bean.BusinessBean;
import com.lordetix.erpstaffapp.bean.CategoryBean;
import com.lordetix.erpstaffapp.bean.CcPerson;
import com.lordetix.erpstaffapp.bean.CheckRemarkListBean;
import com.lordetix.erpstaffapp.bean.ChengJiaoBean;
import com.lordetix.erpstaffapp.bean.CityListBean;
import com.lordetix.erpstaffapp.bean.ClaimExpenseDetailsBean;
import com.lordetix.erpstaffapp.bean.ClaimExpenseListBean;
import com.lordetix.erpstaffapp.bean.ClientInfoBean;
import com.lordetix.erpstaffapp.bean.ClientListBean;
import com.lordetix.erpstaffapp.bean.ClientSourceBean;
import com.lordetix.erpstaffapp.bean.ClientTypeBean;
import com.lordetix.erpstaffapp.bean.ClientWorthBean;
import com.lordetix.erpstaffapp.bean.ClockInToday;
import com.lordetix.erpstaffapp.bean.CompanyId;
import com.lordetix.erpstaffapp.bean.ContactsInfoBean;
import com.lordetix.erpstaffapp.bean.ContactsListsBean;
import com.lordetix.erpstaffapp.bean.ContractDetails;
import com.lordetix.erpstaffapp.bean.ContractList;
import com.lordetix.erpstaffapp.bean.ContractProductBean;
import com.lordetix.erpstaffapp.bean.ContractProductBean2;
import com.lordetix.erpstaffapp.bean.ContractPurchaseBean;
import com.lordetix.erpstaffapp.bean.CreditLevelBean;
import com.lordetix.erpstaffapp.bean.DepreciationBean;
import com.lordetix.erpstaffapp.bean.DesignateObjectListBean;
import com.lordetix.erpstaffapp.bean.DictionariesBean;
import com.lordetix.erpstaffapp.bean.DiyFunction;
import com.lordetix.erpstaffapp.bean.EnquiryInfo;
import com.lordetix.erpstaffapp.bean.EnquiryList;
import com.lordetix.erpstaffapp.bean.FinanceSettingBean;
import com.lordetix.erpstaffapp.bean.FixedAssetBean;
import com.lordetix.erpstaffapp.bean.FixedAssetInfoBean;
import com.lordetix.erpstaffapp.bean.FollowUp;
import com.lordetix.erpstaffapp.bean.HaveTicketBean;
import com.lordetix.erpstaffapp.bean.InStorageDetailsBean;
import com.lordetix.erpstaffapp.bean.InStorageListBean;
import com.lordetix.erpstaffapp.bean.IncomeBean;
import com.lordetix.erpstaffapp.bean.InvoicePurchaseBean;
import com.lordetix.erpstaffapp.bean.LogBean;
import com.lordetix.erpstaffapp.bean.LogInfo;
import com.lordetix.erpstaffapp.bean.LoginBean;
import com.lordetix.erpstaffapp.bean.LogisticsQualityInfoBean;
import com.lordetix.erpstaffapp.bean.MaterialBeans;
import com.lordetix.erpstaffapp.bean.MessageApplyInfo;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.bean.MessageContentDetail;
import com.lordetix.erpstaffapp.bean.MessageNum;
import com.lordetix.erpstaffapp.bean.MessageType;
import com.lordetix.erpstaffapp.bean.MineInfo;
import com.lordetix.erpstaffapp.bean.MonthlyStatistics;
import com.lordetix.erpstaffapp.bean.Negotiation;
import com.lordetix.erpstaffapp.bean.NotTicketBean;
import com.lordetix.erpstaffapp.bean.NotTicketInfoBean;
import com.lordetix.erpstaffapp.bean.ObjectSelectedBean;
import com.lordetix.erpstaffapp.bean.OfferInfoBean;
import com.lordetix.erpstaffapp.bean.OfferShowListBean;
import com.lordetix.erpstaffapp.bean.OfferShowListTwoBean;
import com.lordetix.erpstaffapp.bean.OrderInfo;
import com.lordetix.erpstaffapp.bean.OrderList;
import com.lordetix.erpstaffapp.bean.OtherPaymentDetailsBean;
import com.lordetix.erpstaffapp.bean.OtherPaymentListBean;
import com.lordetix.erpstaffapp.bean.OtherPaymentStatusBean;
import com.lordetix.erpstaffapp.bean.OtherTicketBean;
import com.lordetix.erpstaffapp.bean.OtherTicketInfoBean;
import com.lordetix.erpstaffapp.bean.OutAccountBean;
import com.lordetix.erpstaffapp.bean.OutAccountInfoBean;
import com.lordetix.erpstaffapp.bean.OutAccountTypeBean;
import com.lordetix.erpstaffapp.bean.PayNodeBean;
import com.lordetix.erpstaffapp.bean.PayReviewDetailBean;
import com.lordetix.erpstaffapp.bean.PayReviewListBean;
import com.lordetix.erpstaffapp.bean.PayReviewStatusBean;
import com.lordetix.erpstaffapp.bean.PreliminaryProject;
import com.lordetix.erpstaffapp.bean.ProceduresListBean;
import com.lordetix.erpstaffapp.bean.ProductClassify;
import com.lordetix.erpstaffapp.bean.ProductInfo;
import com.lordetix.erpstaffapp.bean.ProductList;
import com.lordetix.erpstaffapp.bean.ProductionQualityBean;
import com.lordetix.erpstaffapp.bean.ProgressBean;
import com.lordetix.erpstaffapp.bean.ProjectContractListBean;
import com.lordetix.erpstaffapp.bean.ProjectTasksTodo;
import com.lordetix.erpstaffapp.bean.PurcahseRecordsListBean;
import com.lordetix.erpstaffapp.bean.PurchaseApplyDetailsBean;
import com.lordetix.erpstaffapp.bean.PurchaseApplyListBean;
import com.lordetix.erpstaffapp.bean.PurchaseCauseBean;
import com.lordetix.erpstaffapp.bean.PurchaseChangeReturnDetailBean;
import com.lordetix.erpstaffapp.bean.PurchaseContract;
import com.lordetix.erpstaffapp.bean.PurchaseContractDetails;
import com.lordetix.erpstaffapp.bean.PurchaseDetailBean;
import com.lordetix.erpstaffapp.bean.PurchaseInvoiceBean;
import com.lordetix.erpstaffapp.bean.PurchaseListBean;
import com.lordetix.erpstaffapp.bean.PurchaseListStatusBean;
import com.lordetix.erpstaffapp.bean.PurchaseQualityBean;
import com.lordetix.erpstaffapp.bean.PurchaseReturnChangeListBean;
import com.lordetix.erpstaffapp.bean.PurchaseSalesChangeListBean;
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.bean.QualityTestListBean;
import com.lordetix.erpstaffapp.bean.ReCheckTicketBean;
import com.lordetix.erpstaffapp.bean.RecordedBean;
import com.lordetix.erpstaffapp.bean.RecordedInfoBean;
import com.lordetix.erpstaffapp.bean.RefundProcureBean;
import com.lordetix.erpstaffapp.bean.RefundProcureInfoBean;
import com.lordetix.erpstaffapp.bean.RefundSellBean;
import com.lordetix.erpstaffapp.bean.RefundSellInfoBean;
import com.lordetix.erpstaffapp.bean.ReimbursementDetailBean;
import com.lordetix.erpstaffapp.bean.ReimbursementListBean;
import com.lordetix.erpstaffapp.bean.RoleBean;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.SupplierChengJiaoBean;
import com.lordetix.erpstaffapp.bean.SupplierContactsDetailsBean;
import com.lordetix.erpstaffapp.bean.SupplierContactsListBean;
import com.lordetix.erpstaffapp.bean.SupplierCreditLevelBean;
import com.lordetix.erpstaffapp.bean.SupplierDetailContractBean;
import com.lordetix.erpstaffapp.bean.SupplierDetailNegotiationBean;
import com.lordetix.erpstaffapp.bean.SupplierEnquiryListBean;
import com.lordetix.erpstaffapp.bean.SupplierIndustryBean;
import com.lordetix.erpstaffapp.bean.SupplierInfoBean;
import com.lordetix.erpstaffapp.bean.SupplierListBean;
import com.lordetix.erpstaffapp.bean.SupplierTypeBean;
import com.lordetix.erpstaffapp.bean.SupplierWorthBean;
import com.lordetix.erpstaffapp.bean.TakeGoodsManagerBean;
import com.lordetix.erpstaffapp.bean.TakeSendGoodsInfoBean;
import com.lordetix.erpstaffapp.bean.TaskNotice;
import com.lordetix.erpstaffapp.bean.TicketInfoBean;
import com.lordetix.erpstaffapp.bean.TicketTypeBean;
import com.lordetix.erpstaffapp.bean.TimeBean;
import com.lordetix.erpstaffapp.bean.ToadyClockInfo;
import com.lordetix.erpstaffapp.bean.TodayTask;
import com.lordetix.erpstaffapp.bean.TodayTaskInfo;
import com.lordetix.erpstaffapp.bean.UploadFile;
import com.lordetix.erpstaffapp.bean.UserIdAndName;
import com.lordetix.erpstaffapp.bean.UserInfo;
import com.lordetix.erpstaffapp.bean.WageBean;
import com.lordetix.erpstaffapp.bean.WageListBean;
import com.lordetix.erpstaffapp.bean.WageSpBean;
import com.lordetix.erpstaffapp.bean.WageStaffBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.board.AccountDetails;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmentCloockInStatistics;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmentCloockInStatisticsTotal;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmetnStaffClockInStatistics;
import com.lordetix.erpstaffapp.bean.board.BeanPersonBoard;
import com.lordetix.erpstaffapp.bean.board.BeanPersonBoardPerformance;
import com.lordetix.erpstaffapp.bean.board.BeanPersonDistribution;
import com.lordetix.erpstaffapp.bean.board.BeanProductRank;
import com.lordetix.erpstaffapp.bean.board.BeanPurchaseTotalMoney;
import com.lordetix.erpstaffapp.bean.board.BeanSalesOrderDetals;
import com.lordetix.erpstaffapp.bean.board.BeanSalesPerformanceDetail;
import com.lordetix.erpstaffapp.bean.board.BeanSalesPerformanceList;
import com.lordetix.erpstaffapp.bean.board.BeanSalesStatistics;
import com.lordetix.erpstaffapp.bean.board.BeanTurnoverAnalyse;
import com.lordetix.erpstaffapp.bean.board.BeanTurnoverAnalyseTotal;
import com.lordetix.erpstaffapp.bean.board.BeanWarehouseAlarmMaterial;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingAccount;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingType;
import com.lordetix.erpstaffapp.bean.board.Finance.CollectionDetails;
import com.lordetix.erpstaffapp.bean.board.Finance.DebitCreditDetails;
import com.lordetix.erpstaffapp.bean.board.Finance.PaySlip;
import com.lordetix.erpstaffapp.bean.board.Finance.PaymentDetails;
import com.lordetix.erpstaffapp.bean.board.FinancialBoard;
import com.lordetix.erpstaffapp.bean.board.LibraryTube;
import com.lordetix.erpstaffapp.bean.board.LibraryTubeWarning;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardBottom;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardCenter;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardTop;
import com.lordetix.erpstaffapp.bean.board.SalesBoardCenter;
import com.lordetix.erpstaffapp.bean.board.SalesBoardTop;
import com.lordetix.erpstaffapp.bean.clockin.AddShiftTimes;
import com.lordetix.erpstaffapp.bean.clockin.ApplyPerson;
import com.lordetix.erpstaffapp.bean.clockin.AttendanceGroup;
import com.lordetix.erpstaffapp.bean.clockin.AttendanceInfo;
import com.lordetix.erpstaffapp.bean.clockin.SelectShift;
import com.lordetix.erpstaffapp.bean.clockin.ShiftList;
import com.lordetix.erpstaffapp.bean.creditmanagement.AlreadyCollectionEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.AlreadyCollectionList;
import com.lordetix.erpstaffapp.bean.creditmanagement.CollectionReviewEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.CollectionReviewList;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionEnumeration;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionInfo;
import com.lordetix.erpstaffapp.bean.creditmanagement.OtherCollectionList;
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceList;
import com.lordetix.erpstaffapp.bean.makeinvoice.MakeInvoiceReviewList;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceInfoS;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceList;
import com.lordetix.erpstaffapp.bean.matertialStructure.MaterialStructure;
import com.lordetix.erpstaffapp.bean.matertialStructure.MaterialTreeBean;
import com.lordetix.erpstaffapp.bean.personnel.JudgeResignHandoverBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeListBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveInfoBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveListBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveReasonBean;
import com.lordetix.erpstaffapp.bean.personnel.MyWageBean;
import com.lordetix.erpstaffapp.bean.personnel.MyWageInfoBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractInfoBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractListBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractTimeBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractTypeBean;
import com.lordetix.erpstaffapp.bean.procurement.AccountsPayableInfo;
import com.lordetix.erpstaffapp.bean.procurement.AccountsPayableList;
import com.lordetix.erpstaffapp.bean.procurement.ApplyPaymentInfoL;
import com.lordetix.erpstaffapp.bean.procurement.LookNoteList;
import com.lordetix.erpstaffapp.bean.procurement.OutstandingPayablesInfo;
import com.lordetix.erpstaffapp.bean.procurement.OutstandingPayablesList;
import com.lordetix.erpstaffapp.bean.project.AddDoorInstallation;
import com.lordetix.erpstaffapp.bean.project.AmountDrawing;
import com.lordetix.erpstaffapp.bean.project.ApplyExecution;
import com.lordetix.erpstaffapp.bean.project.ApplyList;
import com.lordetix.erpstaffapp.bean.project.AppointmentDetection;
import com.lordetix.erpstaffapp.bean.project.ApprovalOpinionBean;
import com.lordetix.erpstaffapp.bean.project.AssociatedQuotation;
import com.lordetix.erpstaffapp.bean.project.ClarificaitonRecordBean;
import com.lordetix.erpstaffapp.bean.project.CollectInfo;
import com.lordetix.erpstaffapp.bean.project.CompletionAcceptance;
import com.lordetix.erpstaffapp.bean.project.DefenceBasementInformationBean;
import com.lordetix.erpstaffapp.bean.project.DeleveryReceiptUploadBean;
import com.lordetix.erpstaffapp.bean.project.DemolitionSupport;
import com.lordetix.erpstaffapp.bean.project.DesignInitialTest;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryK;
import com.lordetix.erpstaffapp.bean.project.DoorDeliveryS;
import com.lordetix.erpstaffapp.bean.project.DoorFrameBean;
import com.lordetix.erpstaffapp.bean.project.DoorFrameInspectionDetailBean;
import com.lordetix.erpstaffapp.bean.project.DoorFrameInspectionListBean;
import com.lordetix.erpstaffapp.bean.project.DoorInstallation;
import com.lordetix.erpstaffapp.bean.project.DoorLeafDischarge;
import com.lordetix.erpstaffapp.bean.project.DoorframeEstimatedTimeBean;
import com.lordetix.erpstaffapp.bean.project.DoorsInstalled;
import com.lordetix.erpstaffapp.bean.project.DoorsNum;
import com.lordetix.erpstaffapp.bean.project.DrawingCame;
import com.lordetix.erpstaffapp.bean.project.DropDownCollect;
import com.lordetix.erpstaffapp.bean.project.EquipmentTransport;
import com.lordetix.erpstaffapp.bean.project.FactoryInspection;
import com.lordetix.erpstaffapp.bean.project.FrameDischarge;
import com.lordetix.erpstaffapp.bean.project.GatherBlueprintBean;
import com.lordetix.erpstaffapp.bean.project.GetBackContractDetailBean;
import com.lordetix.erpstaffapp.bean.project.HiddenARBean;
import com.lordetix.erpstaffapp.bean.project.InspectionListK;
import com.lordetix.erpstaffapp.bean.project.InspectionRecordsK;
import com.lordetix.erpstaffapp.bean.project.InspectionRecordsS;
import com.lordetix.erpstaffapp.bean.project.InstallationDetails;
import com.lordetix.erpstaffapp.bean.project.InstallationPlan;
import com.lordetix.erpstaffapp.bean.project.InstallationProcessBean;
import com.lordetix.erpstaffapp.bean.project.InstallationSelectBean;
import com.lordetix.erpstaffapp.bean.project.InstallationTasksListBean;
import com.lordetix.erpstaffapp.bean.project.LocaleInformationInputBean;
import com.lordetix.erpstaffapp.bean.project.NegotiationInfo;
import com.lordetix.erpstaffapp.bean.project.NegotiationRecord;
import com.lordetix.erpstaffapp.bean.project.ParticipatingUnitsBean;
import com.lordetix.erpstaffapp.bean.project.PlansListBean;
import com.lordetix.erpstaffapp.bean.project.ProductBean;
import com.lordetix.erpstaffapp.bean.project.ProjectAddressBean;
import com.lordetix.erpstaffapp.bean.project.ProjectContractDetailBean;
import com.lordetix.erpstaffapp.bean.project.ProjectDetailBean;
import com.lordetix.erpstaffapp.bean.project.ProjectListBean;
import com.lordetix.erpstaffapp.bean.project.ProjectNodeListBean;
import com.lordetix.erpstaffapp.bean.project.ProjectOfferDetailBean;
import com.lordetix.erpstaffapp.bean.project.ProjectOfferListBean;
import com.lordetix.erpstaffapp.bean.project.ProjectStatusBean;
import com.lordetix.erpstaffapp.bean.project.SelectProductListBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.bean.project.SelectUnitDetailBean;
import com.lordetix.erpstaffapp.bean.project.SelectUnitListBean;
import com.lordetix.erpstaffapp.bean.project.ShutdownReason;
import com.lordetix.erpstaffapp.bean.project.TaskList;
import com.lordetix.erpstaffapp.bean.project.TaskProjectList;
import com.lordetix.erpstaffapp.bean.project.TheyPlay;
import com.lordetix.erpstaffapp.bean.project.ThirdPartyCompleted;
import com.lordetix.erpstaffapp.bean.project.ThirdPartyRecords;
import com.lordetix.erpstaffapp.bean.project.VisaDetailBean;
import com.lordetix.erpstaffapp.bean.project.VisaListBean;
import com.lordetix.erpstaffapp.bean.sales.AddSalesCauseBean;
import com.lordetix.erpstaffapp.bean.sales.AlreadyCollectionInfoS;
import com.lordetix.erpstaffapp.bean.sales.AlreadyCollectionListS;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoE;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceInfoS;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceList;
import com.lordetix.erpstaffapp.bean.sales.BookingInfo;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoE;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesInfoS;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesList;
import com.lordetix.erpstaffapp.bean.sales.RelevanceContractList;
import com.lordetix.erpstaffapp.bean.sales.SalesApplyRefundDetailsBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeDetailsBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeListBean;
import com.lordetix.erpstaffapp.bean.sales.SalesReturnChangeMoneyBean;
import com.lordetix.erpstaffapp.bean.sales.SelectSalesContractListBean;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoE;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionInfoS;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionList;
import com.lordetix.erpstaffapp.bean.warehouse.AccessRecordBean;
import com.lordetix.erpstaffapp.bean.warehouse.AccessRecordInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.AllotInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.AllotListBean;
import com.lordetix.erpstaffapp.bean.warehouse.MWarehouseListBean;
import com.lordetix.erpstaffapp.bean.warehouse.MaterialListBean;
import com.lordetix.erpstaffapp.bean.warehouse.OutWareBean;
import com.lordetix.erpstaffapp.bean.warehouse.OutWareInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.PutWareInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.PutWareListBean;
import com.lordetix.erpstaffapp.bean.warehouse.RepertoryDifferentBean;
import com.lordetix.erpstaffapp.bean.warehouse.StockBalanceListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareCheckInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareCheckListBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareCurrentBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareHistoryBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareHouseListBeans;
import com.lordetix.erpstaffapp.bean.warehouse.WareLossBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareLossInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareOverBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareOverInfoBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.bean.warehouse.WarehouseSettingListBean;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit's create builds the implementation of this interface, and all paths are relative, so
 * the base URL of that Retrofit instance decides where generic paths such as list, add, details or
 * getDetails land. The first part is grouped by module: profile and login, customers, messages,
 * approvals, attendance, quotes and orders, suppliers, purchase finance, warehouse and finance
 * boards. From ApplyDeliveryK onward, methods are largely sorted by name, capitalised names first.
 * When adding a call, keep the shared Cache-Control header and pick the payload bean that matches
 * the JSON the path actually returns.
 */
public interface ApiService {
    //我的页面----------------------------------------
    @GET("getStaffById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MineInfo>> getMineInfo(@Query("staffId") String staffId);//获取我的信息界面需要的数据
    /**
     * The caller builds the RequestBody, so its content type (JSON, form or image bytes) is
     * whatever the caller chose; Retrofit sends it as is and decodes only a String payload.
     */
    @POST("updateHead")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateHead(@Body RequestBody body);//修改头像
    //登陆
    @POST("login")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LoginBean>> Login(@Body RequestBody body);

    //退出登录
    @POST("logout")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> Logout();
    //注册
    @POST("register")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> Register(@Body RequestBody body);
    //注册验证码
    @GET("mi/alicloud/sms/verification")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> getCode(@Query("phoneNumber") String phoneNumber);
    //获取通讯录数据
    @POST("getStaffList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AddressBook>> getAddressBook(@Body RequestBody body);
    //获取全部公司
    @GET("getCompanyList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<CompanyId>>> getCompanyId();
    //修改个人信息
    @POST("updateStaffById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> changeUserInfo(@Body RequestBody body);
    //修改密码
    @POST("updateUser")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> changePassword(@Body RequestBody body);
    //获取个人信息
    @GET("getStaffInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("id") String id);
    /**
     * 修改联系人信息
     * @param body
     * @return
     */
    @PUT("updateContact")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateContact(@Body RequestBody body);
    //获取客户管理联系人信息详情
    @GET("app/queryTheContact")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ContactsInfoBean>> queryTheContact(@Query("id")int id);
    //地址
    @GET("mi/get/sys/city/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<List<CityListBean>>>> cityList();
    /**
     * 全部数据字典列表
     * @param body
     * @return
     */
    @POST("getDictionariesList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DictionariesBean>> getDictionariesList(@Body RequestBody body);

    /**
     * 获取客户信息
     *  @param customerId
     */
    @GET("getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClientInfoBean>> getClientDetails(@Query("customerId") int customerId);

    /**
     * 获取客户公海列表
     */
    @POST("getCustomerListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClientListBean>> getCustomerListPage(@Body RequestBody body);

    /**
     * 添加客户信息
     */
    @POST("add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> customerAdd(@Body RequestBody body);

    /**
     * 编辑客户信息
     */
    @POST("update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> customerUpdate(@Body RequestBody body);

    /**
     * 全部客户等级
     * @return
     */
    @GET("customerType/getCustomerTypeAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ClientTypeBean>>> getCustomerTypeAll();

    /**
     * 全部客户价值
     * @return
     */
    @GET("customerValuation/getCustomerValuationAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ClientWorthBean>>> getCustomerValuationAll();

    /**
     * 全部客户信用
     * @return
     */
    @GET("customerCredit/getCustomerCreditAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<CreditLevelBean>>> getCustomerCreditAll();

    /**
     * 全部客户来源
     * @return
     */
    @GET("customerSource/getCustomerSourceAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ClientSourceBean>>> getCustomerSourceAll();

    /**
     * 全部客户行业
     * @return
     */
    @GET("customerIndustry/getCustomerIndustryAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<BusinessBean>>> getCustomerIndustryAll();


    /**
     * 获取客户订单记录
     * @param params
     * @return
     */
    @GET("getOrderList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OrderList>> getClientOrderList(@QueryMap Map<String, Object> params);
    /**
     * 获取客户报价记录
     * @param params
     * @return
     */
    @GET("offer/app/getOfferListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OfferShowListTwoBean>> getClientOfferListPage(@QueryMap Map<String, Object> params);
    /**
     * 获取客户跟进记录列表
     */
    @GET("app/queryFollowUpRecord")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FollowUp>> getFollowUpList(@QueryMap Map<String, String> params);
    /**
     * 查看跟进记录详情
     */
    @GET("app/queryFollowUpRecordById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FollowUp>> queryFollowUpRecordById(@QueryMap Map<String, Object> params);
    /**
     * 新增跟进记录
     */
    @POST("addComment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addComment(@Body RequestBody body);

    /**
     * 删除跟进记录
     */
    @POST("deleteComment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteComment(@Body RequestBody body);
    /**
     * 获取客户联系人列表
     * @return
     */
    @GET("customer/app/queryTheContactList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ContactsListsBean>> queryTheContactList(@QueryMap Map<String, Object> params);

    /**
     * 编辑客户联系人
     * @param body
     * @return
     */
    @PUT("app/modifyTheContact")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> modifyTheContact(@Body RequestBody body);

    /**
     * 添加客户联系人
     * @param body
     * @return
     */
    @POST("app/addTheContact")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addTheContact(@Body RequestBody body);

    //消息通知
    /**
     * 应用
     */

    @GET("getNow")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AppInfo>> getAppInfo(@Query("appType")String appType,@Query("appSystem")String appSystem);
    /**
     * 消息
     */

    @GET("number")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MessageNum>> getMessageNum();

    /**
     * Takes no parameters and decodes a bare JSON array into List<MessageType>, unlike
     * getMessageList, which reads a paged MessageContent wrapper.
     */
    @GET("app/getTypeEnum")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<MessageType>>> getTypeEnum();

    /**
     * pageIndex and pageSize are primitives, so they are always sent; type is a String, and
     * Retrofit leaves it out when it is null. Example: getMessageList(1, 20, null) requests
     * list?pageIndex=1&pageSize=20.
     */
    @GET("list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MessageContent>> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("type") String type);
    /**
     * Overload of the three-argument form with the same path and bean, plus a mandatory isRead
     * filter; query values follow parameter order, so (2, 10, "a", 0) gives
     * list?pageIndex=2&pageSize=10&type=a&isRead=0.
     */
    @GET("list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MessageContent>> getMessageList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("type") String type, @Query("isRead") int isRead);
    /**
     * Marks messages read in a single POST; which messages are affected is decided by the body the
     * caller builds, and only a String comes back.
     */
    @POST("message/AllRead")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> oneKeyRead(@Body RequestBody body);
    /**
     * Reads one message through a POST body instead of a query, so OkHttp's cache cannot answer
     * it; getMessageApplyInfo posts to the same details path but decodes MessageApplyInfo.
     */
    @POST("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MessageContentDetail>> getMessageDetails(@Body RequestBody body);
    //待办--------------------------------------------------------------
    @GET("getProcessMessage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TaskNotice>> getTaskNotice();
    @POST("getLoginUser")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<UserIdAndName>> getUserId(@Query("appSign") String appSign);
    //审批流程-------------------------------------------------
    //所有申请类型
    @GET("list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyType>> getApplyType(@Query("flowTypeId")String flowTypeId,@Query("sign")String sign);
    //提交申请
    @POST("add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> postApply(@Body RequestBody body);
    //审批详情
    @GET("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApprovalProcessInfo>> getApprovalInfo(@Query("id") String id);

    //审批详情
    @GET("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApprovalProcessBean>> getApprovalProcess(@Query("id") String id);

    //审批
    @POST("dispose")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> disposeApproval(@Body RequestBody body);
    //我的申请列表
    @GET("myApplyList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApprovalProcess>> getApprovalProcessMine(@QueryMap Map<String, String> params);
    //审批列表
    @GET("applyList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApprovalProcess>> getApprovalProcessOther(@QueryMap Map<String, String> params);
    //获取抄送人
    @GET("getReportPeople")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<CcPerson>>> getCcPerson(@Query("typeValue") String typeValue);
    //自定义流程
    @GET("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DiyFunction>> getDiyFunction(@Query("id") String id);
    /**
     * 销售订单开始调度
     * @param body
     * @return
     */
    @POST("addDispatch")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> startScheduling(@Body RequestBody body);


    /**
     * 获取销售中今日任务
     * @return
     */
    @GET("getTaskByStaffId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<TodayTask>>> getTodayTask();

    /**
     * 获取销售中今日任务详情
     * @param id
     * @return
     */
    @GET("getTaskInfoById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TodayTaskInfo>> getTodayTaskInfo(@Query("id")String id, @Query("type")String type);
    /**
     * 获取销售中历史任务
     * @return
     */
    @GET("getFinishTaskByStaffId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<TodayTask>>> getHistoryTask();
    /**
     * 销售中接受任务
     * @param body
     * @return
     */
    @POST("updatePickMaterial")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> receiveTask(@Body RequestBody body);
    /**
     * 销售中修改任务数量
     * @param body
     * @return
     */
    @POST("updateTaskCount")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateTaskCount(@Body RequestBody body);
    /**
     * 获取销售中数据看板
     * @return
     */
    @GET("getTaskBoard")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<TodayTask>>> getDataBoard(@Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);
    /**
     * 销售中异常上报
     * @param body
     * @return
     */
    @POST("addAbnormalTask")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addAbnormalTask(@Body RequestBody body);
    /**
     * 销售中上传文件
     * @return
     */
    @Multipart
    @POST("list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<UploadFile>>> uploadFileMore(@Part List<MultipartBody.Part> files);
    /**
     * 销售中上传文件
     * @return
     */
    @Multipart
    @POST("list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<UploadFile>>> uploadFile(@Part MultipartBody.Part file);
    /**
     * 销售中添加派工单
     * @return
     */
    @POST("addAssign")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addAssign(@Body RequestBody body);
    /**
     * Returns the selectable assignment targets for one supplier; a null supplierId drops the
     * query entirely, leaving a bare getAssign request.
     */
    @GET("getAssign")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ObjectSelectedBean>> getAssign(@Query("supplierId")String supplierId);
    /**
     * 申请日志进度
     * @return
     */

    @GET("getReportByType")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LogBean>> getLogList(@QueryMap Map<String, String> params);

    /**
     * Decodes into the same LogBean as getLogList, but the map holds Object values, which Retrofit
     * turns into query strings with toString; a null key or value in the map makes the call fail
     * before sending.
     */
    @GET("mobile/getReportByStaffId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LogBean>> getReportByStaffId(@QueryMap Map<String, Object> params);
    //APP-更改日志状态
    @POST("updateReportStatus")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> changeLogState(@Body RequestBody body);
    /**
     * 申请日志进度详情
     * @return
     */
    @GET("getReportDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LogInfo>> getLogInfo(@Query("id") String id);
    //APP-新增工作汇报
    @POST("addWorkReport")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addLog(@Body RequestBody body);
    /**
     * 今日打卡数据
     * @return
     */
    @GET("attendanceClock/app/checkDetailsList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClockInToday>> getClockInToday();
    /**
     * 外出补
     * @return
     */
    @POST("attendanceClock/addOutAudit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addOutAudit(@Body RequestBody body);
    /**
     * 打卡数据
     * @return
     */
    @GET("attendanceClock/querySameDayClock")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ToadyClockInfo>> getToadyClockInfo(@Query("attendanceDate") String time);
    /**
     * 月统计
     * @return
     */
    @GET("attendanceClock/queryMonthlyStatistics")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MonthlyStatistics>> getMonthlyStatistics(@Query("attendanceDate") String time);
    /**
     * 根据月获取某人打卡列表信息
     * @return
     */
    @GET("attendanceClock/queryMonthlyClock")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AttendanceSummary>> getAttendanceSummary(@Query("month") String month);
    /**
     * 打卡
     * @return
     */
    @POST("attendanceClock/punchClock")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> clockIn(@Body RequestBody body);
    /**
     * 获取服务器时间
     * @return
     */
    @GET("attendanceClock/app/getTime")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TimeBean>> getNetTime();
    /**
     * 获取请假时间
     * @return
     */
    @GET("attendanceClock/getLeaveTime")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> getLeaveTime(@QueryMap Map<String, Object> params);

    /**
     * 获取考勤组列表
     * @return
     */
    @GET("attendancePlan/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AttendanceGroup>> getAttendanceGroup(@QueryMap Map<String, Object> params);
    /**
     * 考勤组详情
     * @return
     */
    @GET("attendancePlan/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AttendanceInfo>> getAttendance(@Query("id") int id);
    /**
     * 新增考勤组json
     * @return
     */
    @POST("attendancePlan/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addAttendance(@Body RequestBody body);
    /**
     * 更新考勤组json
     * @return
     */
    @POST("attendancePlan/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateAttendance(@Body RequestBody body);
    /**
     * 删除考勤组json
     * @return
     */
    @POST("attendancePlan/delete")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteGroup(@Body RequestBody body);
    /**
     * 获取考勤组申请人
     * @return
     */
    @GET("matchingReissueCardHandle")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyPerson>> getAttendanceApply();
    /**
     * 获取请假申请人
     * @return
     */
    @GET("matchingVacationHandle")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyPerson>> getAskLeaveApply(@Query("vacationTimeNum") String vacationTimeNum);

    /**
     * 获取外出申请审批人
     * @return
     */
    @GET("matchingLegworkHandle")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyPerson>> getMatchingLegworkHandle();
    /**
     * 考勤组班次 列表
     * @return
     */
    @GET("classes/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SelectShift>> getSelectShiftList(@QueryMap Map<String, Object> params);

    /**
     * 生效时间
     * @return
     */
    @Headers("Cache-Control: public, max-age=30")
    @POST("contractTime/get")
    Observable<BaseResponse<StaffContractTimeBean>> getContractTime(@Body RequestBody body);

    /**
     * 合同类型
     * @return
     */
    @Headers("Cache-Control: public, max-age=30")
    @POST("contractType/setting/get")
    Observable<BaseResponse<StaffContractTypeBean>> getContractType(@Body RequestBody body);
    /**
     * 新增合同
     * @return
     */
    @POST("staff/contract/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addContract(@Body RequestBody body);
    /**
     * 更新合同
     * @return
     */
    @POST("staff/contract/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateContract(@Body RequestBody body);
    /**
     * 合同详情
     * @return
     */
    @GET("staff/contract/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<StaffContractInfoBean>> getStaffContractDetails(@Query("staffContractId") int staffContractId);
    /**
     * 获取考勤组班次详情
     * @return
     */
    @GET("classes/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AddShiftTimes>> getShiftTimes(@Query("id") String id);
    /**
     * 新增考勤组班次
     * @return
     */
    @POST("classes/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addShift(@Body RequestBody body);
    /**
     * 修改考勤组班次
     * @return
     */
    @POST("classes/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> editShift(@Body RequestBody body);
    /**
     * 删除考勤组班次
     * @return
     */
    @POST("classes/delete")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteShifts(@Body RequestBody body);
    /**
     * 考勤组班次 列表
     * @return
     */
    @GET("classes/appGetList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ShiftList>> getShiftList(@QueryMap Map<String, Object> params);

    /**
     * 应用功能列表
     * @return
     */
    @GET("app/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AllFunction>> getAllFunction(@Query("isDefault")String isDefault);

    /**
     * 全部功能
     * @return
     */
    @GET("getAppPermissionList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<AllFunctions>>> getAllFunctions(@Query("id")String id);
    //报价管理------
    //销售报价单列表
    @GET("offer/getOfferListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OfferShowListBean>> getOfferListPage(@QueryMap Map<String, Object> params);
    //销售报价单详情
    @GET("offer/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OfferInfoBean>> getOfferDetails(@Query("offerId") int offerId);
    //销售报价单物料列表
    @GET("getWarehouseProduct")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MaterialBeans>> getMaterialsList(@QueryMap Map<String, String> params);

    //销售报价单转合同
    @GET("offer/offerToContract")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> offerToContract(@Query("offerId")int id);
    //销售订单列表
    @GET("getMobileOrderList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OrderList>> getOrderList(@QueryMap Map<String, String> params);
    //销售订单详情
    @GET("getMobileOrderDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OrderInfo>> getOrderInfo(@Query("orderId")int orderId);

    //订单物料信息
    @GET("materialInfo/app/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProductInfo>> getProductInfo(@Query("materialId") int materialId,
                                                         @Query("staffId") String staffId, @Query("QR") int QR);
    //销售合同列表
    @GET("getMobileContractList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ContractList>> getContractList(@QueryMap Map<String, String> params);

    //销售合同下拉列表
    @GET("getContractList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SelectSalesContractListBean>> getSalesContractList(@QueryMap Map<String, String> params);
    //销售合同详情
    @GET("getMobileContractDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ContractDetails>> getContractDetails(@Query("contractId")int contractId);
    //销售信息看板
    @GET("getSaleCenterData")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesBoardTop>> getSaleBoardTop();
    //销售信息看板上线图
    @GET("getStatistics")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesBoardCenter>> getSaleBoardCenter(@Query("type") String type);
    //人员排名，产品排名
    @GET("getSalePerformanceRank")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesBoardCenter>> getSaleBoardBottom(@Query("type") String type);
    //跟进
    @POST("addNegotiation")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addFollowUp(@Body RequestBody body);
    //跟进记录
    @GET("queryNegotiationList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Negotiation>> getNegotiationList(@QueryMap Map<String, String> params);
    //成交单
    @GET("app/queryDealDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ChengJiaoBean>>> queryDealDetails(@Query("customerId")int customerId);
    //进度
    @GET("queryNegotiation")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProgressBean>>> queryNegotiation();
    /**
     * Uses the singular getDetail path with projectId, distinct from the plural getDetails path
     * that both getClientDetails and getSupplierDetails call with their own keys.
     */
    @GET("getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectDetailBean>> getProjectDetail(@Query("projectId")String id);
    //方案
    @GET("offer/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectOfferListBean>> getProjectOfferList(@Query("projectNodeId")String projectNodeId);
    /**
     * Broader sibling of getProjectOfferList: same ProjectOfferListBean, but filters come from a
     * caller-built map instead of a single projectNodeId.
     */
    @GET("offer/getListAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectOfferListBean>> getProjectOfferListAll(@QueryMap Map<String, Object> params);
    ///方案详情
    @GET("offer/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectOfferDetailBean>> getProjectOfferDetail(@Query("id")String id);
    //添加项目
    @POST("add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addProject(@Body RequestBody body);
    //项目状态
    @GET("getStatus")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProjectStatusBean>>> getProjectStatus();
    //获取全部优先级
    @GET("getDictionariesList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProgressBean>>> getProgress(@Query("type")String type);
    //项目节点
    @GET("getNodeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProjectNodeListBean>>> getProjectNode(@Query("projectId")String id);
    //增加联系人
    @POST("addContact")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addContact(@Body RequestBody body);
    //联系人列表
    @GET("queryContactlist")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierContactsListBean>> queryContactlist(@QueryMap Map<String, Object> params);
    //联系人详情
    @GET("queryContactlistDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierContactsDetailsBean>> queryContactlistDetails(@Query("id")int id);
    //供应商信息列表
    @GET("querySupplierlist")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierListBean>> querySupplierList(@QueryMap Map<String, Object> params);
    /**
     * 全部供应商等级
     * @return
     */
    @GET("getSupplierTypeAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SupplierTypeBean>>> getSupplierTypeAll();

    /**
     * 全部供应商价值
     * @return
     */
    @GET("getSupplierWorthAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SupplierWorthBean>>> getSupplierWorthAll();

    /**
     * 全部供应商信用
     * @return
     */
    @GET("getSupplierCreditAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SupplierCreditLevelBean>>> getSupplierCreditAll();

    /**
     * 全部供应商行业
     * @return
     */
    @GET("getSupplierIndustryAll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SupplierIndustryBean>>> getSupplierIndustryAll();
    /**
     * 获取供应商信息
     *  @param id
     */
    @GET("getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierInfoBean>> getSupplierDetails(@Query("supplierId") String id);
    /**
     * 添加供应商
     * */
    @POST("addSupplier")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addSupplier(@Body RequestBody params);
    /**
     * 更新供应商
     * */
    @POST("updateSupplier")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateSupplier(@Body RequestBody params);
    //供应商所有协商记录
    @GET("queryNegotiationList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierDetailNegotiationBean>> queryNegotiationList(@QueryMap Map<String, String> params);
    //供应商交易记录
    @GET("queryDealRecord")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SupplierChengJiaoBean>>> queryDealRecord(@Query("supplierId") String id);
    //添加开票记录
    @POST("invoice/addFinanceInvoiceManage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addReview(@Body RequestBody body);
    //查看需求--供应商协商记录中
    @GET("querySupplier/inquiryRecords")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierEnquiryListBean>> getSupplierDetailInquiry(@QueryMap Map<String, Object> params);
    //询价单列表
    @GET("enquiry/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<EnquiryList>> getEnquiryList(@QueryMap Map<String, String> params);
    //询价单
    @GET("enquiry/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<EnquiryInfo>> getEnquiryInfo(@Query("enquiryId")int enquiryId);
    //合同列表
    @GET("mobile/getContractListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseContract>> getPurchaseContract(@QueryMap Map<String, String> params);
    //财务合同列表
    @GET("mobile/getFinanceContractListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseContract>> getFinanceContractListPage(@QueryMap Map<String, String> params);
    //合同详情
    @GET("mobile/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseContractDetails>> getPurchaseContractDetails(@Query("contractId")int contractId);
    //采购的历史物料记录列表
    @GET("mobile/getHistoryProduct")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurcahseRecordsListBean>> getHistoryProduct(@QueryMap Map<String, Object> params);
    //提前采购单列表
    @GET("mobile/getAdvancePurchaseList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseApplyListBean>> getAdvancePurchaseList(@QueryMap Map<String, Object> params);
    //提前采购单状态
    @GET("purchase/getStatusEnum")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseListStatusBean>> getStatusEnum();
    //采购提前采购单详情
    @POST("mobile/getAdvancePurchaseById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<PurchaseApplyDetailsBean>>> getAdvancePurchaseById(@Body RequestBody params);


    //采购统计看板
    @GET("purchase/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseListBean>> getPurchaseList(@QueryMap Map<String, Object> params);
    //供应商统计
    @GET("statisticalBoard/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseBoardTop>> getPurchaseBoardTop();
    //供应商趋势图
    @GET("statisticalBoard/getPurchaseOrderTrend")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<PurchaseBoardCenter>>> getPurchaseBoardCenter(@Query("type") String type);
    //物料排行榜
    @GET("statisticalBoard/getPurchaseProductStatistics")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<PurchaseBoardBottom>>> getPurchaseBoardBottom();
    //请购单列表（合同里）
    @GET("finance/getPurchaseContractList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ContractPurchaseBean>>> getPurchaseContractList(@Query("search")String search);

    //采购开发票
    //发票列表
    @GET("finance/getFinancePurchaseInvoiceList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseInvoiceBean>> applyPurchaseInvoice(@QueryMap Map<String, Object> params);
    //删除制单
    @GET("finance/deleteFinancePurchaseInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> deleteTicket(@Query("id")int id);
    //开发票，发票详情
    @GET("finance/getFinancePurchaseInvoiceDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InvoicePurchaseBean>> getPurchaseInvoiceDetails(@Query("id")int id);
    //发票类型列表
    @GET("finance/getTicketTypeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<TicketTypeBean>>> getTicketTypeList();
    //添加制单页面
    @POST("finance/addFinancePurchaseInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addFinancePurchaseInvoice(@Body RequestBody params);
    //修改制单页面
    @POST("finance/updateFinancePurchaseInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateFinancePurchaseInvoice(@Body RequestBody params);
    //复核列表
    @GET("finance/getFinancePurchaseTicketCheckList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ReCheckTicketBean>> getReCheckTicketList(@QueryMap Map<String, Object> params);
    //未开发票列表
    @GET("finance/getFinancePurchaseNotTicketList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NotTicketBean>> getNotTicketList(@QueryMap Map<String, Object> params);
    //未开发票详情
    @GET("finance/getFinancePurchaseNotTicketDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NotTicketInfoBean>> getNotTicketDetails(@Query("id")int id, @Query("type")String type);
    //发票列表
    @GET("finance/getFinanceInvoiceList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<HaveTicketBean>> getTicketList(@QueryMap Map<String, Object> params);
    //发票复核
    @POST("finance/addFinancePurchaseTicketCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> recheckTicket(@Body RequestBody params);
    //采购开具其他发票
    //发票列表
    @GET("finance/getFinancePurchaseOtherInvoiceList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherTicketBean>> getOtherTicketList(@QueryMap Map<String, Object> params);
    //详情
    @GET("finance/getFinancePurchaseOtherInvoiceDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherTicketInfoBean>> getOtherInvoiceDetails(@Query("id")int id);
    ///修改其他普票
    @POST("finance/updateFinancePurchaseOtherInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateOtherTicket(@Body RequestBody params);
    //添加其他普票
    @POST("finance/addFinancePurchaseOtherInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOtherTicket(@Body RequestBody params);

    //采购付款
    //财务设置列表
    @GET("financeSetting/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<FinanceSettingBean>>> getFinanceSetting(@Query("type")String type);
    //采购应付账款记录
    @GET("finance/getPurchaseAccountsPayableList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccountsPayableList>> getAccountsPayableList(@QueryMap Map<String, Object> params);
    //采购应付账款记录明细
    @GET("finance/getPurchaseAccountsPayableDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccountsPayableInfo>> getAccountsPayableInfo(@Query("id")int id);
    //采购未付账款列表
    @GET("finance/getPurchaseOutstandingPaymentList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutstandingPayablesList>> getOutstandingPayablesList(@QueryMap Map<String, Object> params);
    //采购未付账款明细
    @GET("finance/getPurchaseOutstandingPaymentDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutstandingPayablesInfo>> getOutstandingPayablesInfo(@Query("id")int id);
    //申请付款界面
    @GET("finance/getPurchaseApplyPaymentDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyPaymentInfoL>> getApplyPaymentInfoL(@Query("id")int id);
    //采购申请付款
    @POST("finance/addPurchasePurchaseApplyPayment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyPayment(@Body RequestBody params);
    //添加看款单
    @POST("finance/addPurchaseRemark")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addRemarks(@Body RequestBody params);
    //获取看账单列表
    @GET("finance/getPurchaseRemarkList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<LookNoteList>>> getLookNoteList(@Query("installmentId")int id);
    //账户状态设置列表
    @GET("outAccount/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PaymentDetails>> getPaymentDetails(@QueryMap Map<String, Object> params);
    //申请付款列表
    @GET("finance/money/payment/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccountPaidListBean>> getAccountPaidList(@QueryMap Map<String, Object> params);
    //申请付款状态
    @GET("finance/money/payment/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccountPaidStatusBean>> getAccountPaidStatus();
    //获取设置列表
    @GET("getDictionaries")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<MaterialListBean>>> getMaterialList(@Query("type") String type);

    /**
     * 过期文件消息
     * @param params
     * @return
     */
    @GET("qualityReport/overQualityList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<QualityTestListBean>> overQualityList(@QueryMap Map<String, Object> params);
    /**
     * 文件消息
     * @param params
     * @return
     */
    @GET("qualityReport/qualityList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<QualityTestListBean>> qualityList(@QueryMap Map<String, Object> params);
    /**
     * 探伤，压检待评价
     * @return
     */
    @GET("qualityResult/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProductionQualityBean>> partQualityDetails(@Query("id") int id, @Query("taskCode") String
            taskCode, @Query("qualityWay") String qualityWay);
    /**
     * 探伤，压检待评价(考虑到采购的质检结构不一致，两个对象返回不一样)
     * @return
     */
    @GET("qualityResult/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseQualityBean>> purchasePartQualityDetails(@Query("id") int id, @Query("taskCode") String
            taskCode, @Query("qualityWay") String qualityWay);
    //-------------------------------------------仓库------------------------------------------------------------------------------------
    //全部物料类别树状列表
    @GET("product/mix/getTreeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<MaterialStructure>>> showMaterialStructure(@Query("getChild")String getChild);
    //全部物料树状合并数据
    @GET("product/mix/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MaterialTreeBean>> mixProductDetails(@Query("id")String id, @Query("sign")String sign);
    //全部物料类别树状列表
    @GET("materialInfo/getMaterialListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProductList>> getProductList(@QueryMap Map<String, String> params);
    //添加部门
    @POST(" organization/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addOrganization(@Body RequestBody params);
    //修改部门
    @POST(" organization/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateOrganization(@Body RequestBody params);
    //入库管理 下面的入库列表
    @GET("warehouseIn/getWarehouseInListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PutWareListBean>> getWarehouseInList(@QueryMap Map<String, Object> params);
    //入库管理 入库详情
    @GET("warehouseIn/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PutWareInfoBean>> getWarehouseInInfo(@Query("inId") int inId);
    //入库管理 入库详情
    @GET("warehouseIn/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InStorageDetailsBean>> getInStorageDetails(@Query("inId") String inId);
    //部门仓库列表
    @GET("depository/config/getTree")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<MWarehouseListBean>>> getWarehouseList();
    //仓库状态列表
    @GET("getDictionaries")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<WareStatusBean>>> getDepositoryStatus(@Query("type") String type);
    //盘点列表
    @GET("depositoryCheck/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareCheckListBean>> getDepositoryCheckList(@QueryMap Map<String, Object> params);
    //盘点详情
    @GET("depositoryCheck/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareCheckInfoBean>> getDepositoryCheckDetails(@Query("id") int id,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);
    //盛溢列表
    @GET("depositoryOver/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareOverBean>> getDepositoryOver(@QueryMap Map<String, Object> params);
    //盛溢详情
    @GET("depositoryOver/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareOverInfoBean>> getDepositoryOverDetails(@Query("id") int id,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);
    //盛溢原因类型
    @GET("depositoryOverType/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RepertoryDifferentBean>> getDepositoryOverType(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    //丢失列表
    @GET("depositoryLoss/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareLossBean>> getDepositoryLoss(@QueryMap Map<String, Object> params);
    //丢失详情
    @GET("depositoryLoss/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareLossInfoBean>> getDepositoryLossDetails(@Query("id") int id,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);
    //丢失原因类型
    @GET("depositoryLossType/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RepertoryDifferentBean>> getDepositoryLossType(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);
    //获取资产类别列表
    @GET("fixed/asset/category/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<CategoryBean>> getCategoryList();
    //资产计算列表
    @GET("oldQualification/totolList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DepreciationBean>> getDepreciationList(@QueryMap Map<String, Object> params);

    //固定资产列表
    @GET("fixed/asset/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FixedAssetBean>> getFixedAssetList(@QueryMap Map<String, Object> params);
    //固定资产详情
    @GET("fixed/asset/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FixedAssetInfoBean>> getFixedAssetDetails(@Query("id") int id);
    //依赖仓库状态设置
    @GET("depository/config/getLastDepositoryListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareHouseListBeans>> getDepositoryList(@QueryMap Map<String, Object> params);
    //删除仓库设置
    @DELETE("depository/config/delete")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteWarehouseSet(@Query("depositoryId")int id);
    //添加仓库设置
    @POST("depository/config/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addWarehouseSet(@Body RequestBody params);
    //修改、冻结仓库设置
    @POST("depository/config/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateWarehouseSet(@Body RequestBody params);
    //修改、冻结仓库设置
    @POST("depository/config/updateFreezeDepository")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateFreezeDepository(@Body RequestBody params);
    //仓库记录
    @GET("getInAndOutRecordById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareHistoryBean>> getWareHistoryList(@QueryMap Map<String, Object> params);

    //-----------财务---------------

    //复核退款单
    @POST("refund/check")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> recheckRefund(@Body RequestBody params);

    //---------付款复核详情------
    @GET("finance/getPurchaseAccountsPaidDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PayReviewDetailBean>> getPayReviewDetails(@Query("applyPaymentId") String id);

    //-----财务-合同审批-备注列表------
    @GET("finance/getPurchaseRemarkList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<CheckRemarkListBean>>> getCheckRemarkList(@Query("installmentId") String id);
    //简历投递列表
    @GET("getResumeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyResume>> getApplyResumeList(@QueryMap Map<String, String> params);
    //简历详情
    @GET("mobile/getStaffById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyResumeInfo>> getApplyStaffById(@Query("id") String id);

    /**
     * 分页获取物料预警列表
     */
    @GET("statisticalBoard/pageCurrentMaterial")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanWarehouseAlarmMaterial>> getPageCurrentMaterial(@QueryMap Map<String, Object> params);
    /**
     * 分页获取物料颜色距离阀门
     */
    @GET("statisticalBoard/pageMaterialByColor")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanWarehouseAlarmMaterial>> getPageMaterialByColor(@QueryMap Map<String, Object> params);

    /**
     * 获取企业组织树状数据
     */
    @POST("organization/getMyTree")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AllOrgBean>> getAllOrg();

    /**
     * 获取工资列表
     * */
    @GET("salaryManage/getAllList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<WageListBean>>> getWageList(@Query("year") String year);
    /**
     * 获取详情
     */
    @GET("mobile/getStaffPayrollList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<IncomeBean>>> getStaffPayrollList(@Query("beginTime")String beginTime, @Query("endTime")String endTime);

    /**
     * 获取人效数据列表
     */
    @GET("mobileSalary/meritPayList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanPersonBoardPerformance>> getPersonPerformance(@Query("date")String date, @Query("search")String search);

    /**
     * 获取工资明细表
     */
    @GET("salaryManage/detailSp")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WageSpBean>> getWageCompile(@QueryMap Map<String, Object> params);

    //【库房】-【入库】
    /**
     * 入库单添加
     */
    @POST("warehouseIn/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addWarehouseIn(@Body RequestBody params);
    /**
     * 入库单修改
     */
    @POST("warehouseIn/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> warehouseInUpdate(@Body RequestBody params);
    //【库房】-【出库】
    /**
     * 出库单添加
     */
    @POST("addWarehouseOut")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addWarehouseOut(@Body RequestBody params);
    /**
     * 出库单修改
     */
    @POST("updateWarehouseOut")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateWarehouseOut(@Body RequestBody params);
    //【库房】-【调拨】
    /**
     * 调拨单添加
     */
    @POST("warehouseAllot/addWarehouseAllot")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addWarehouseAllot(@Body RequestBody params);
    /**
     * 调拨单列表
     */
    @GET("warehouseAllot/getWarehouseAllotList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AllotListBean>> getWarehouseAllotList(@QueryMap Map<String, Object> params);
    /**
     * 调拨单详情
     */
    @GET("warehouseAllot/getWarehouseAllotDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AllotInfoBean>> getWarehouseAllotDetails(@Query("id") int id);
    /**
     * 获取组织架构
     */
    @POST("organization/getMyTree")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SectionBean>> getSectionList();

    /**
     * 出库列表
     */
    @GET("getWarehouseOutList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutWareBean>> getWarehouseOutList(@QueryMap Map<String, Object> params);
    /**
     * 出库单详情
     */
    @GET("getWarehouseOutById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutWareInfoBean>> getWarehouseOutInfo(@Query("outId")int id);
    /**
     * 出入库记录
     */
    @GET("getInAndOutRecord")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccessRecordBean>> getInAndOutRecordList(@QueryMap Map<String, Object> params);

    /**
     * 出入库记录详情
     */
    @GET("getInAndOutRecordById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccessRecordInfoBean>> getInAndOutRecordInfo(@QueryMap Map<String, Object> params);
    /**
     * 盘点添加
     */
    @POST("depositoryCheck/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addDepositoryCheck(@Body RequestBody params);
    /**
     * 盛溢单添加
     */
    @POST("depositoryOver/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addDepositoryOver(@Body RequestBody params);
    /**
     * 丢失单添加
     */
    @POST("depositoryLoss/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addDepositoryLoss(@Body RequestBody params);
    /**
     * 财务看板基础数据
     */
    @GET("AccountCollectController/financeBoard")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FinancialBoard>> getFinancialBoard(@QueryMap Map<String, Object> params);
    /**
     * 今日费用支出/今日开单金额详情列表
     *  @param id
     */
    @GET("AccountCollectController/getDetailsList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AccountDetails>> getAccountDetails(@Query("accountId")int id);
    /**
     * 今日费用收入详情列表
     */
    @GET("AccountCollectController/todayPayroll")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PaySlip>> getPaySlip(@QueryMap Map<String, Object> params);
    /**
     * 银行账户列表
     */
    @GET("bankSetting/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<BankBean>>> getBankList();

    /**
     * Submits the K-variant delivery application on the project/consignment prefix;
     * finishDoorDelivery posts to project/consignment/addFinishNode, and getDoorDeliveryK lists
     * project/consignment/getList.
     */
    @POST("project/consignment/addApplyProjectConsignment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> ApplyDeliveryK(@Body RequestBody body);

    /**
     * S-variant counterpart of ApplyDeliveryK, on the deliver/goods prefix shared with
     * finishDoorDeliveryS and getDoorDeliveryS.
     */
    @POST("deliver/goods/applyConsignment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> ApplyDeliveryS(@Body RequestBody body);

    /**
     * Shares its name with the imported AppointmentDetection bean that getAppointmentDetection
     * returns; Java keeps method names and type names in separate namespaces, so both compile
     * together.
     */
    @POST("project/addDoorsLeafThird")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> AppointmentDetection(@Body RequestBody body);

    /**
     * Posts to mi/user/restPwd on the mi prefix, not to the register path that Register uses; the
     * caller's body decides its fields.
     */
    @POST("mi/user/restPwd")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> Register2(@Body RequestBody body);

    /**
     * Posts the body to the SMS correct path that sits beside the verification path getCode uses
     * with a phoneNumber query.
     */
    @POST("mi/alicloud/sms/correct")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> RegisterCode(@Body RequestBody body);

    /**
     * Sends the phone and code as URL query values, e.g. RegisterCode2("p", "c") requests
     * mi/check/verification/code?phone=p&code=c; getCode2 asks for the code on the mi/get prefix.
     */
    @GET("mi/check/verification/code")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> RegisterCode2(@Query("phone") String phone, @Query("code") String code);

    /**
     * Adds a record on drawing/liquidation; submitAmountDrawing posts to
     * drawing/liquidation/submit, and getAmountDrawing reads drawing/liquidation/getInfo by
     * projectNodeId.
     */
    @POST("drawing/liquidation/addRecord")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addAmountDrawing(@Body RequestBody body);

    /**
     * Stores the position paper on project/info/applyPositionPaper; getApplyPositionPaper reads it
     * back from the getInfo path, decoded as ApprovalOpinionBean.
     */
    @POST("project/info/applyPositionPaper/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addApplyPositionPaper(@Body RequestBody body);

    /**
     * Creates the record under mobile/project/leaveDetection; changeAppointmentDetection updates
     * on the same prefix, while getAppointmentDetection reads from project/leaveDetection without
     * the mobile segment.
     */
    @POST("mobile/project/leaveDetection/addProjectLeaveDetection")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addAppointmentDetection(@Body RequestBody body);

    /**
     * Posts to project/addCompletedCheck; saveBeCompleted later posts to updateCompletedCheck, and
     * getCompletionAcceptance reads getCompletedCheckDetail by nodeId.
     */
    @POST("project/addCompletedCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addBeCompleted(@Body RequestBody body);

    /**
     * One of four calls on project/info/take/blueprint, alongside getBlueprintDetail,
     * submitImproveInformation and deleteBlueprintRemind.
     */
    @POST("project/info/take/blueprint/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addBlueprint(@Body RequestBody body);

    /**
     * Adds data on project/infoGather; submitCollectInfo posts to its submit path, getCollectInfo
     * reads getDetail, and getDropDownCollect fetches getEnum from the same prefix.
     */
    @POST("project/infoGather/addInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addCollectInfo(@Body RequestBody body);

    /**
     * Creates the record on project/dismantleSupport; updateDemolitionSupport and
     * applyShutdownCczc post to the same prefix, and getDemolitionSupport reads it by taskId.
     */
    @POST("project/dismantleSupport/addDismantleSupport")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDemolitionSupport(@Body RequestBody body);

    /**
     * Posts to project/addInitialTest; saveDesignInitialTest updates through updateInitialTest,
     * and getDesignInitialTest reads getInitialTestDetails by nodeId.
     */
    @POST("project/addInitialTest")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDesignInitialTest(@Body RequestBody body);

    /**
     * Stores the door frame date; getDoorFrameInDate reads project/info/doorFrameIn/getInfo back
     * into DoorframeEstimatedTimeBean.
     */
    @POST("project/info/doorFrameIn/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDoorFrameInDate(@Body RequestBody body);

    /**
     * Despite the add prefix, this posts to project/app/updateSelfInspection; getDoorInstallation
     * lists getSelfInspectionList, and finishThreePartiesDetectionJ posts to
     * updateSelfInspectionFinish.
     */
    @POST("project/app/updateSelfInspection")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDoorInstallation(@Body RequestBody body);

    /**
     * Posts to project/updateDoorsInstalled, while getDoorLeafDischarge reads the matching
     * project/getDoorsInstalled with taskId and projectId.
     */
    @POST("project/updateDoorsInstalled")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDoorLeafDischarge(@Body RequestBody body);

    /**
     * Posts to project/addDoorsInstallation; getDoorsInstalled reads it back from
     * project/getDoorsInstallationDetails by taskId.
     */
    @POST("project/addDoorsInstallation")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDoorsInstalled(@Body RequestBody body);

    /**
     * Adds to project/drawing/jointTrial; submitDrawingCame posts to its submit path, and
     * getDrawingCame reads getInfo by projectNodeId.
     */
    @POST("project/drawing/jointTrial/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addDrawingCame(@Body RequestBody body);

    /**
     * Adds a discharge on project/discharge; getFrameDischarge reads getDetail, and
     * applyShutdownMkxh posts addApplyLockout on the same prefix.
     */
    @POST("project/discharge/addProjectDischarge")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addFrameDischarge(@Body RequestBody body);

    /**
     * Posts to mobile/project/frame, the prefix shared with addInstallationTasksLockout and
     * getInstallationProcessFrameDetail.
     */
    @POST("mobile/project/frame/addFrameInstall")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addFrameInstall(@Body RequestBody body);

    /**
     * Reply payload is Object, so callers get no typed result; update, sure, get, getDetails and
     * judge calls share the resign/handover prefix.
     */
    @POST("resign/handover/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> addHandoverResign(@Body RequestBody body);

    /**
     * Saves via hideData/update; getHideDataList reads hideData/hideDataList by nodeId as
     * List<DoorFrameBean>.
     */
    @POST("hideData/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addHideDataSave(@Body RequestBody body);

    /**
     * Uses warehouseIn/working/addIn and returns a String, unlike addWarehouseIn, which posts to
     * warehouseIn/add and returns Object.
     */
    @POST("warehouseIn/working/addIn")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addIn(@Body RequestBody body);

    /**
     * Adds a record on project/leaveRecord; getInspectionListK, getInspectionRecordsK and
     * finishThreePartiesDetectionK use the same prefix.
     */
    @POST("project/leaveRecord/addProjectLeaveRecord")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addInspectionRecordsK(@Body RequestBody body);

    /**
     * Adds on project/doorLeafThirdDetection; getDoorDetectionRecords lists it,
     * getInspectionRecordsS reads by productionId, and finishThreePartiesDetectionS posts
     * addFinish there.
     */
    @POST("project/doorLeafThirdDetection/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addInspectionRecordsS(@Body RequestBody body);

    /**
     * Posts to project/updateDoorsLeafThirdList; getThirdPartyCompletedList reads
     * getDoorsLeafThirdList and getInstallationDetails reads getDoorsLeafThirdResultList.
     */
    @POST("project/updateDoorsLeafThirdList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addInstallationDetailsC(@Body RequestBody body);

    /**
     * updateOrAdd path, so one call creates or changes the plan depending on the body;
     * submitInstallationPlan and getInstallationPlan share the installationPlan prefix.
     */
    @POST("installationPlan/updateOrAdd")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addInstallationPlan(@Body RequestBody body);

    /**
     * Posts addLockout on mobile/project/frame; other lockout calls each use their own prefix, for
     * example applyShutdown on mobile/project/doorsInstalled.
     */
    @POST("mobile/project/frame/addLockout")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addInstallationTasksLockout(@Body RequestBody body);

    /**
     * Adds a project meeting record; submitNegotiationRecord, getNegotiationRecord and
     * getNegotiationInfo share project/meeting/record, apart from addFollowUp and
     * getNegotiationList, which use addNegotiation and queryNegotiationList.
     */
    @POST("project/meeting/record/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addNegotiationRecord(@Body RequestBody body);

    /**
     * Posts to basement/add; getDefenceBasementDetail reads basement/getInfo, and getPlanList and
     * getProjectChoiceInfo read basement/getChoiceInfo into two different beans.
     */
    @POST("project/info/basement/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOrUpdateDefenceBasement(@Body RequestBody body);

    /**
     * Saves scene data; getLocaleInfoDetail reads project/info/scene/getDetail by projectNodeId.
     */
    @POST("project/info/scene/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOrUpdateLocaleInfo(@Body RequestBody body);

    /**
     * Saves the construction units; getParticipatingUnitsDetail reads getDetail, and
     * getParticipatingChoose reads getWebChoice as a raw JsonObject.
     */
    @POST("project/info/constructionUnit/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOrUpdateParticipatingUnits(@Body RequestBody body);

    /**
     * Saves the project address; getProjectAddress reads project/info/address/getDetail by
     * projectNodeId.
     */
    @POST("project/info/address/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOrUpdateProjectAddress(@Body RequestBody body);

    /**
     * Posts to addOrderByContract; the body alone identifies the contract, since no query is
     * attached.
     */
    @POST("addOrderByContract")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOrder(@Body RequestBody body);

    /**
     * Adds an entry on finance/other/proceeds; updateOtherCollection and getOtherCollectionList,
     * getOtherCollectionInfo and getOtherCollectionEnumeration share that prefix.
     */
    @POST("finance/other/proceeds/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addOtherCollection(@Body RequestBody body);

    /**
     * Adds on preliminary/build; submitPreliminaryProject posts to submit, and
     * getPreliminaryProject reads getInfo by projectNodeId.
     */
    @POST("preliminary/build/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addPreliminaryProject(@Body RequestBody body);

    /**
     * Posts on the mobile prefix, while getReceiptList reads project/consignment/receipt/getList
     * without it.
     */
    @POST("mobile/project/consignment/receipt/addProjectConsignmentReceipt")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addProjectConsignmentReceipt(@Body RequestBody body);

    /**
     * Adds on project/contract/retrieval; getBackContractDetails reads its getDetails path by
     * projectNodeId.
     */
    @POST("project/contract/retrieval/addProjectContractRetrieval")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addProjectContractRetrieval(@Body RequestBody body);

    /**
     * Paired with updatePurchaseSalesReturn; the list and detail reads on finance each exist
     * twice, decoded into return and change beans.
     */
    @POST("finance/addPurchaseSalesReturn")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addPurchaseSalesReturn(@Body RequestBody body);

    /**
     * Posts to the root addQualityReport path, unlike qualityAddQualityReport, which posts to
     * qualityReport/addQualityReport.
     */
    @POST("addQualityReport")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addQualityReport(@Body RequestBody body);

    /**
     * Stores a quality result; partQualityDetails and purchasePartQualityDetails read
     * qualityResult/details, and logisticsQualityInfo reads qualityResult/getDetails.
     */
    @POST("qualityResult/addQualityResult")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addQualityResult(@Body RequestBody body);

    /**
     * Posts to repairCard/apply/add; getAttendanceApply fetches matchingReissueCardHandle with no
     * parameters.
     */
    @POST("repairCard/apply/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addReissueCard(@Body RequestBody body);

    /**
     * Creates an invoice application; changeRelevanceContract updates and deleteApplyInvoice
     * deletes on applyInvoice, and getRelevanceContractList reads getFinanceApplyInvoiceContract.
     */
    @POST("applyInvoice/addFinanceApplyInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addRelevanceContract(@Body RequestBody body);

    /**
     * Posts to project/addDismantleDoors; updateRemovalDoor updates and getRemovalDoor reads it,
     * decoded into the same DemolitionSupport bean as getDemolitionSupport.
     */
    @POST("project/addDismantleDoors")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addRemovalDoor(@Body RequestBody body);

    /**
     * Adds on saleRefund; updateSalesSalesReturn updates, and getSalesSalesReturnList and
     * getSalesSalesReturnDetails read it.
     */
    @POST("saleRefund/addFinanceSaleRefund")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addSalesSalesReturn(@Body RequestBody body);

    /**
     * addOrUpdate path, so the body decides between create and change; getTheyPlay reads
     * querySiteConditions by nodeId.
     */
    @POST("site/conditions/addOrUpdateSiteConditions")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> addTheyPlay(@Body RequestBody body);

    /**
     * Posts to finance/credit/review/update despite the add in its name; getCollectionReviewList
     * and getCollectionReviewEnumeration read from the same prefix.
     */
    @POST("finance/credit/review/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyAddReview(@Body RequestBody body);

    /**
     * Posts to vacation/apply/add; getAskLeaveList reads vacation/apply/getStatusEnum, decoded as
     * AskLeaveList.
     */
    @POST("vacation/apply/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyAskLeave(@Body RequestBody body);

    /**
     * Posts to saleFund/addApplyEnterAmount; applyBookingInfo reads getEnterAmountDetail on the
     * same prefix.
     */
    @POST("saleFund/addApplyEnterAmount")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyBooking(@Body RequestBody body);

    /**
     * A GET despite its apply name; a null id omits the query, leaving
     * saleFund/getEnterAmountDetail with no id.
     */
    @GET("saleFund/getEnterAmountDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BookingInfo>> applyBookingInfo(@Query("id") String id);

    /**
     * Posts to lendMoney/applyLendMoney; getBorrowBranchList, getBorrowBranchDetails and
     * savePerfectInfo (lendMoney/reCheck) share the prefix.
     */
    @POST("lendMoney/applyLendMoney")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyBorrowMoney(@Body RequestBody body);

    /**
     * Posts to reimbursement/addReimbursement; getClaimExpenseList, getClaimExpenseDetails and
     * savePerfectInfo3 (reimbursement/reCheck) share the prefix.
     */
    @POST("reimbursement/addReimbursement")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyClaimExpense(@Body RequestBody body);

    /**
     * Posts to project/applyExecute/add; getApplyExecution reads getDetail and getApplyList reads
     * getApplyList by projectNodeId.
     */
    @POST("project/applyExecute/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyExecution(@Body RequestBody body);

    /**
     * Posts to salaryManage/addBank; getWageAddAccount reads wageBankDetail with manageCountId and
     * time.
     */
    @POST("salaryManage/addBank")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyPayInfo(@Body RequestBody body);

    /**
     * Creates a purchase drawback application; updateRefund changes it through
     * finance/updatePurchaseApplicationDrawback.
     */
    @POST("finance/addPurchaseApplicationDrawback")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyRefund(@Body RequestBody body);

    /**
     * Posts to moneyReturn/addReturn; getReimbursementList, getReimbursementDetails and
     * savePerfectInfo2 (moneyReturn/reCheck) share the moneyReturn prefix.
     */
    @POST("moneyReturn/addReturn")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyReimbursement(@Body RequestBody body);

    /**
     * Returns Object; updateResign edits through resign/apply/update, and revokeResign withdraws
     * through a GET with the int resignId.
     */
    @POST("resign/apply/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> applyResign(@Body RequestBody body);

    /**
     * Lockout on mobile/project/doorsInstalled; the Cczc, Mkxh and Sbzy variants and
     * addInstallationTasksLockout post to other prefixes, and getShutdownReason lists
     * projectSetup/projectList by type.
     */
    @POST("mobile/project/doorsInstalled/addLockout")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyShutdown(@Body RequestBody body);

    /**
     * Lockout on project/dismantleSupport, the prefix shared with addDemolitionSupport and
     * updateDemolitionSupport.
     */
    @POST("project/dismantleSupport/addLockout")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyShutdownCczc(@Body RequestBody body);

    /**
     * Lockout on project/discharge, the prefix shared with addFrameDischarge and
     * getFrameDischarge.
     */
    @POST("project/discharge/addApplyLockout")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyShutdownMkxh(@Body RequestBody body);

    /**
     * Lockout on project/facility, shared with saveEquipmentTransport and getEquipmentTransport.
     */
    @POST("project/facility/addApplyLockoutFa")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyShutdownSbzy(@Body RequestBody body);

    /**
     * Posts to salaryManage/wageSp; getWageCompile reads salaryManage/detailSp with a caller-built
     * map.
     */
    @POST("salaryManage/wageSp")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> applyWage(@Body RequestBody body);

    /**
     * Updates on mobile/project/leaveDetection, the prefix addAppointmentDetection creates on.
     */
    @POST("mobile/project/leaveDetection/updateProjectLeaveDetection")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> changeAppointmentDetection(@Body RequestBody body);

    /**
     * Updates the application that addRelevanceContract creates on applyInvoice, sending the whole
     * body the caller builds.
     */
    @POST("applyInvoice/updateFinanceApplyInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> changeRelevanceContract(@Body RequestBody body);

    /**
     * POST with no parameters and no body, so Retrofit sends an empty body; the reply is decoded
     * into AliasBean.
     */
    @POST("user/connectJPush")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AliasBean>> connectJPush();

    /**
     * POST with only an int query and no body; deleteApplyInvoice(42) requests
     * applyInvoice/deleteFinanceApplyInvoice?applyInvoiceId=42 with an empty body.
     */
    @POST("applyInvoice/deleteFinanceApplyInvoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteApplyInvoice(@Query("applyInvoiceId") int applyInvoiceId);

    /**
     * Posts to deleteRemind on the take/blueprint prefix shared with addBlueprint and
     * submitImproveInformation.
     */
    @POST("project/info/take/blueprint/deleteRemind")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> deleteBlueprintRemind(@Body RequestBody body);

    /**
     * Submits through a GET with two String queries; doorFrameListSubmit("3", "8") requests
     * doorFrameResult/submit?nodeId=3&projectId=8, and a null argument drops its key.
     */
    @GET("doorFrameResult/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> doorFrameListSubmit(@Query("nodeId") String nodeId, @Query("projectId") String projectId);

    /**
     * updateOrAdd path; getDoorFrameCheckList and getDoorFrameCheckDetail read
     * doorFrameResult/doorList and details.
     */
    @POST("doorFrameResult/updateOrAdd")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> doorFrameUpdateOrAdd(@Body RequestBody body);

    /**
     * Posts to project/consignment/addFinishNode after ApplyDeliveryK's addApplyProjectConsignment
     * on the same prefix.
     */
    @POST("project/consignment/addFinishNode")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishDoorDelivery(@Body RequestBody body);

    /**
     * Posts to deliver/goods/finishNode, the S-side counterpart to finishDoorDelivery.
     */
    @POST("deliver/goods/finishNode")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishDoorDeliveryS(@Body RequestBody body);

    /**
     * Posts to project/leaveDetection/addFinishNode, the prefix getAppointmentDetection reads
     * from.
     */
    @POST("project/leaveDetection/addFinishNode")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishFactoryInspection(@Body RequestBody body);

    /**
     * Posts to project/app/updateSelfInspectionFinish, after addDoorInstallation's
     * updateSelfInspection on the same prefix.
     */
    @POST("project/app/updateSelfInspectionFinish")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishThreePartiesDetectionJ(@Body RequestBody body);

    /**
     * Posts addFinish on project/leaveRecord, where addInspectionRecordsK adds records.
     */
    @POST("project/leaveRecord/addFinish")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishThreePartiesDetectionK(@Body RequestBody body);

    /**
     * Posts addFinish on project/doorLeafThirdDetection, where addInspectionRecordsS adds records.
     */
    @POST("project/doorLeafThirdDetection/addFinish")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> finishThreePartiesDetectionS(@Body RequestBody body);

    /**
     * No parameters; reads finance/money/receipt/getEnums, beside getAlreadyCollectionList on
     * finance/money/receipt/getList.
     */
    @GET("finance/money/receipt/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AlreadyCollectionEnumeration>> getAlreadyCollectionEnumeration();

    /**
     * One of five methods on saleFund/getUndueReceivablesDetail, with
     * getOutstandingReceivablesInfoE and InfoS and getShouldCollectionInfoE and InfoS; only the
     * chosen bean and the caller's map differ.
     */
    @GET("saleFund/getUndueReceivablesDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AlreadyCollectionInfoS>> getAlreadyCollectionInfoS(@QueryMap Map<String, Object> params);

    /**
     * Paged list on finance/money/receipt; map values are sent through toString, and a null key or
     * value fails the call.
     */
    @GET("finance/money/receipt/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AlreadyCollectionList>> getAlreadyCollectionList(@QueryMap Map<String, Object> params);

    /**
     * Reads saleFund/getPaidAmountList into AlreadyCollectionListS, apart from the finance receipt
     * list getAlreadyCollectionList uses.
     */
    @GET("saleFund/getPaidAmountList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AlreadyCollectionListS>> getAlreadyCollectionListS(@QueryMap Map<String, Object> params);

    /**
     * Reads drawing/liquidation/getInfo by projectNodeId; a null id drops the query.
     */
    @GET("drawing/liquidation/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AmountDrawing>> getAmountDrawing(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads project/applyExecute/getDetail, the record applyExecution adds.
     */
    @GET("project/applyExecute/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyExecution>> getApplyExecution(@Query("projectNodeId") String projectNodeId);

    /**
     * Same path as getApplyInvoiceS; the two differ only in the bean, E or S, that decodes the
     * reply.
     */
    @GET("applyInvoice/getFinanceApplyInvoiceDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyInvoiceInfoE>> getApplyInvoiceE(@QueryMap Map<String, Object> params);

    /**
     * Same path as getMakeInvoiceReviewList, which decodes the same endpoint into
     * MakeInvoiceReviewList.
     */
    @GET("applyInvoice/getFinanceApplyInvoiceList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyInvoiceList>> getApplyInvoiceList(@QueryMap Map<String, Object> params);

    /**
     * S-bean twin of getApplyInvoiceE on applyInvoice/getFinanceApplyInvoiceDetail.
     */
    @GET("applyInvoice/getFinanceApplyInvoiceDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyInvoiceInfoS>> getApplyInvoiceS(@QueryMap Map<String, Object> params);

    /**
     * Reads project/applyExecute/getApplyList by projectNodeId as a single ApplyList object, not a
     * Java List.
     */
    @GET("project/applyExecute/getApplyList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApplyList>> getApplyList(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads back what addApplyPositionPaper stores, decoded into ApprovalOpinionBean.
     */
    @GET("project/info/applyPositionPaper/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ApprovalOpinionBean>> getApplyPositionPaper(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads by refundAmountId on saleRefund; salesApplyRefund and salesUpdateRefund create and
     * edit on the same prefix.
     */
    @GET("saleRefund/getApplyRefundDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesApplyRefundDetailsBean>> getApplyRefundDetail(@Query("refundAmountId") String refundAmountId);

    /**
     * Two String queries; getApplyRefundInfo("5", "1") requests
     * saleRefund/getApplyRefundInfo?contractId=5&type=1.
     */
    @GET("saleRefund/getApplyRefundInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesReturnChangeMoneyBean>> getApplyRefundInfo(@Query("contractId") String contractId,
                                                                            @Query("type") String type);

    /**
     * getAppointmentDetection("12", null) requests
     * project/leaveDetection/getAppointment?projectNodeId=12, since Retrofit leaves out a null id.
     */
    @GET("project/leaveDetection/getAppointment")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AppointmentDetection>> getAppointmentDetection(@Query("projectNodeId") String projectNodeId,
                                                                          @Query("id") String id);

    /**
     * One of four GET details calls keyed by id, with getApprovalInfo, getApprovalProcess and
     * getDiyFunction; each reads the reply into its own bean.
     */
    @GET("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AskLeaveApproval>> getAskLeaveApproval(@Query("id") String id);

    /**
     * Despite its name, this reads vacation/apply/getStatusEnum and takes no parameters.
     */
    @GET("vacation/apply/getStatusEnum")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AskLeaveList>> getAskLeaveList();

    /**
     * Reads project/offer/getOfferChoice by projectId into AssociatedQuotation.
     */
    @GET("project/offer/getOfferChoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AssociatedQuotation>> getAssociatedQuotation(@Query("projectId") String projectId);

    /**
     * Reads project/contract/retrieval/getDetails, the record addProjectContractRetrieval creates.
     */
    @GET("project/contract/retrieval/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<GetBackContractDetailBean>> getBackContractDetails(@Query("projectNodeId") String projectNodeId);

    /**
     * int id, so the query is always present; detail counterpart of getBankBetweenList on
     * transferAccounts.
     */
    @GET("transferAccounts/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BankBetweenInfoBean>> getBankBetweenDetails(@Query("id") int id);

    /**
     * Paged transfer list on transferAccounts/getList, driven by the caller's map.
     */
    @GET("transferAccounts/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BankBetweenBean>> getBankBetweenList(@QueryMap Map<String, Object> params);

    /**
     * int id on enterAccount/getDetails, detail counterpart of getBankInList.
     */
    @GET("enterAccount/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RecordedInfoBean>> getBankInDetails(@Query("id") int id);

    /**
     * Same path as getCollectionDetails, which decodes enterAccount/getList into CollectionDetails
     * instead.
     */
    @GET("enterAccount/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RecordedBean>> getBankInList(@QueryMap Map<String, Object> params);

    /**
     * Same path as getDebitCreditDetails, but that method passes the id as a String and decodes
     * DebitCreditDetails.
     */
    @GET("outAccount/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutAccountInfoBean>> getBankOutDetails(@Query("id") int id);

    /**
     * Same path as getPaymentDetails, which decodes outAccount/getList into PaymentDetails.
     */
    @GET("outAccount/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutAccountBean>> getBankOutList(@QueryMap Map<String, Object> params);

    /**
     * Shares its path with getAccountDetails, which sends a single int accountId instead of a map.
     */
    @GET("AccountCollectController/getDetailsList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BankSummaryInfoBean>> getBankSummaryInfoList(@QueryMap Map<String, Object> params);

    /**
     * Paging arrives as Strings, unlike the int paging elsewhere, so null omits it; ("1", "20")
     * requests AccountCollectController/getList?pageIndex=1&pageSize=20.
     */
    @GET("AccountCollectController/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BankSummaryBean>> getBankSummaryList(@Query("pageIndex") String pageIndex,
                                                                 @Query("pageSize") String pageSize);

    /**
     * Same bankSetting/getList path as getBankList; here each entry decodes as BillingAccount
     * instead of BankBean.
     */
    @GET("bankSetting/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<BillingAccount>>> getBillingAccount();

    /**
     * Same path as getOutAccountTypeList; the type query picks the classification, and the bean
     * differs.
     */
    @GET("outEnterClassify/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<BillingType>>> getBillingType(@Query("type") String type);

    /**
     * Reads take/blueprint/getDetail, the data addBlueprint stores.
     */
    @GET("project/info/take/blueprint/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<GatherBlueprintBean>> getBlueprintDetail(@Query("projectNodeId") String projectNodeId);

    /**
     * Detail call on lendMoney keyed by a String id; null omits it.
     */
    @GET("lendMoney/getLendMoneyDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BorrowBranchDetailsBean>> getBorrowBranchDetails(@Query("id") String id);

    /**
     * Paged lendMoney/lendMoneyList, filtered by the caller's map.
     */
    @GET("lendMoney/lendMoneyList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BorrowBranchListBean>> getBorrowBranchList(@QueryMap Map<String, Object> params);

    /**
     * Detail call on reimbursement keyed by a String id.
     */
    @GET("reimbursement/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClaimExpenseDetailsBean>> getClaimExpenseDetails(@Query("id") String id);

    /**
     * Paged reimbursement/reimbursementList driven by the caller's map.
     */
    @GET("reimbursement/reimbursementList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClaimExpenseListBean>> getClaimExpenseList(@QueryMap Map<String, Object> params);

    /**
     * Same path as getSalesContractList, but takes an Object-valued map and decodes ContractList,
     * the bean getContractList uses for getMobileContractList.
     */
    @GET("getContractList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ContractList>> getClientContractList(@QueryMap Map<String, Object> params);

    /**
     * Requests a code for a phone on the mi/get prefix; RegisterCode2 sends the code back to
     * mi/check.
     */
    @GET("mi/get/verification/code")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> getCode2(@Query("phone") String phone);

    /**
     * Reads project/infoGather/getDetail, the data addCollectInfo and submitCollectInfo write.
     */
    @GET("project/infoGather/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<CollectInfo>> getCollectInfo(@Query("projectNodeId") String projectNodeId);

    /**
     * Shares enterAccount/getList with getBankInList but decodes CollectionDetails.
     */
    @GET("enterAccount/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<CollectionDetails>> getCollectionDetails(@QueryMap Map<String, Object> params);

    /**
     * No-argument enum read on finance/credit/review, beside getCollectionReviewList.
     */
    @GET("finance/credit/review/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<CollectionReviewEnumeration>> getCollectionReviewEnumeration();

    /**
     * Paged finance/credit/review/getList; applyAddReview posts updates to the same prefix.
     */
    @GET("finance/credit/review/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<CollectionReviewList>> getCollectionReviewList(@QueryMap Map<String, Object> params);

    /**
     * Reads getCompletedCheckDetail by nodeId as a list; addBeCompleted and saveBeCompleted write
     * the same project check.
     */
    @GET("project/getCompletedCheckDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<CompletionAcceptance>>> getCompletionAcceptance(@Query("nodeId") String nodeId);

    /**
     * String-valued map; differs from getContractProductList2, which reads
     * saleRefund/getProductByContract into ContractProductBean2.
     */
    @GET("finance/getPurchaseContractDetailList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ContractProductBean>>> getContractProductList(@QueryMap Map<String, String> params);

    /**
     * Sales-refund variant of getContractProductList with its own bean and path.
     */
    @GET("saleRefund/getProductByContract")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ContractProductBean2>>> getContractProductList2(@QueryMap Map<String, String> params);

    /**
     * Paged stock list on getCurrentStockList with an Object-valued filter map.
     */
    @GET("getCurrentStockList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WareCurrentBean>> getCurrentStockList(@QueryMap Map<String, Object> params);

    /**
     * String id on outAccount/getDetails, the path getBankOutDetails calls with an int id.
     */
    @GET("outAccount/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DebitCreditDetails>> getDebitCreditDetails(@Query("id") String id);

    /**
     * Reads basement/getInfo, the data addOrUpdateDefenceBasement writes.
     */
    @GET("project/info/basement/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DefenceBasementInformationBean>> getDefenceBasementDetail(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads getDismantleDoorsDetails on the dismantleSupport prefix by taskId; getRemovalDoor
     * reads the project-level path into the same bean.
     */
    @GET("project/dismantleSupport/getDismantleDoorsDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DemolitionSupport>> getDemolitionSupport(@Query("taskId") String taskId);

    /**
     * Paged department list; getDepartmentClockInStatisticsTotal reads the matching collect path
     * with the same map style.
     */
    @GET("attendance/appPageOrgAttendance")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanDepartmentCloockInStatistics>> getDepartmentClockInStatistics(@QueryMap Map<String, Object> params);

    /**
     * Totals for the department view; the staff total reuses this bean.
     */
    @GET("attendance/appOrgAttendanceCollect")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanDepartmentCloockInStatisticsTotal>> getDepartmentClockInStatisticsTotal(@QueryMap Map<String, Object> params);

    /**
     * Paged per-staff list; totals come from getDepartmentStaffClockInStatisticsTotal.
     */
    @GET("attendance/appPageStaffAttendance")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanDepartmetnStaffClockInStatistics>> getDepartmentStaffClockInStatistics(@QueryMap Map<String, Object> params);

    /**
     * Reads appStaffAttendanceCollect yet decodes the department totals bean, the same type
     * getDepartmentClockInStatisticsTotal returns.
     */
    @GET("attendance/appStaffAttendanceCollect")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanDepartmentCloockInStatisticsTotal>> getDepartmentStaffClockInStatisticsTotal(@QueryMap Map<String, Object> params);

    /**
     * Reads project/getInitialTestDetails by nodeId, written by addDesignInitialTest and
     * saveDesignInitialTest.
     */
    @GET("project/getInitialTestDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DesignInitialTest>> getDesignInitialTest(@Query("nodeId") String nodeId);

    /**
     * One of three POST getStaffList calls, with getAddressBook and getStaffList; each decodes the
     * reply into its own bean.
     */
    @POST("getStaffList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DesignateObjectListBean>> getDesignateObject(@Body RequestBody body);

    /**
     * Keyed by projectNodeId, while getDoorDeliveryS on deliver/goods uses nodeId.
     */
    @GET("project/consignment/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorDeliveryK>>> getDoorDeliveryK(@Query("projectNodeId") String projectNodeId);

    /**
     * S-side list read from deliver/goods/getProduce by nodeId.
     */
    @GET("deliver/goods/getProduce")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorDeliveryS>>> getDoorDeliveryS(@Query("nodeId") String nodeId);

    /**
     * Lists project/doorLeafThirdDetection/getList as ThirdPartyRecords, the records
     * addInspectionRecordsS creates.
     */
    @GET("project/doorLeafThirdDetection/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ThirdPartyRecords>>> getDoorDetectionRecords(@Query("projectNodeId") String projectNodeId);

    /**
     * Single-item read on doorFrameResult/details by id; getDoorFrameCheckList reads the list.
     */
    @GET("doorFrameResult/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DoorFrameInspectionDetailBean>> getDoorFrameCheckDetail(@Query("id") String id);

    /**
     * List on doorFrameResult/doorList by nodeId; doorFrameUpdateOrAdd writes and
     * doorFrameListSubmit submits.
     */
    @GET("doorFrameResult/doorList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorFrameInspectionListBean>>> getDoorFrameCheckList(@Query("nodeId") String nodeId);

    /**
     * Reads doorFrameIn/getInfo into DoorframeEstimatedTimeBean, written by addDoorFrameInDate.
     */
    @GET("project/info/doorFrameIn/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DoorframeEstimatedTimeBean>> getDoorFrameInDate(@Query("projectNodeId") String projectNodeId);

    /**
     * String-valued map on getSelfInspectionList; getDoorInstallationInfo reads one entry by int
     * idsDetailsId.
     */
    @GET("project/app/getSelfInspectionList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorInstallation>>> getDoorInstallation(@QueryMap Map<String, String> params);

    /**
     * int idsDetailsId, so the query is always present; detail read beside the
     * getSelfInspectionList list.
     */
    @GET("project/app/getSelfInspectionDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AddDoorInstallation>> getDoorInstallationInfo(@Query("idsDetailsId") int idsDetailsId);

    /**
     * getDoorLeafDischarge("5", "9") requests project/getDoorsInstalled?taskId=5&projectId=9, the
     * data addDoorLeafDischarge posts to updateDoorsInstalled.
     */
    @GET("project/getDoorsInstalled")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DoorLeafDischarge>> getDoorLeafDischarge(@Query("taskId") String taskId,
                                                                    @Query("projectId") String projectId);

    /**
     * Reads getDoorsInstallationDetails by taskId, the data addDoorsInstalled posts.
     */
    @GET("project/getDoorsInstallationDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DoorsInstalled>> getDoorsInstalled(@Query("taskId") String taskId);

    /**
     * Sends projectId to a getDoorFrameByTaskId path; getDoorsSNumList sends taskId, and both
     * decode List<DoorsNum>.
     */
    @GET("project/product/getDoorFrameByTaskId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorsNum>>> getDoorsKNumList(@Query("projectId") String projectId);

    /**
     * Reads project/product/getDetailsByTaskId by taskId into the same DoorsNum list as
     * getDoorsKNumList.
     */
    @GET("project/product/getDetailsByTaskId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorsNum>>> getDoorsSNumList(@Query("taskId") String taskId);

    /**
     * Reads jointTrial/getInfo, written by addDrawingCame and submitDrawingCame.
     */
    @GET("project/drawing/jointTrial/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DrawingCame>> getDrawingCame(@Query("projectNodeId") String projectNodeId);

    /**
     * No parameters; reads project/infoGather/getEnum for the same prefix getCollectInfo uses.
     */
    @GET("project/infoGather/getEnum")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DropDownCollect>> getDropDownCollect();

    /**
     * Two String queries; saveEquipmentTransport writes and applyShutdownSbzy locks out on
     * project/facility.
     */
    @GET("project/facility/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<EquipmentTransport>> getEquipmentTransport(@Query("projectNodeId") String projectNodeId,
                                                                      @Query("taskId") String taskId);

    /**
     * Reads mobile/project/leaveDetection/getDetection as a list, filtered by projectNodeId and
     * type.
     */
    @GET("mobile/project/leaveDetection/getDetection")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<FactoryInspection>>> getFactoryInspection(@Query("projectNodeId") String projectNodeId,
                                                                          @Query("type") String type);

    /**
     * Reads project/discharge/getDetail with projectNodeId and taskId; addFrameDischarge writes
     * there.
     */
    @GET("project/discharge/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<FrameDischarge>> getFrameDischarge(@Query("projectNodeId") String projectNodeId,
                                                              @Query("taskId") String taskId);

    /**
     * A list request sent as a POST body to resign/handover/get, so OkHttp's cache does not apply.
     */
    @POST("resign/handover/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LeaveExChangeListBean>> getHandoverResignList(@Body RequestBody body);

    /**
     * Reads hideData/hideDataList by nodeId; addHideDataSave writes through hideData/update.
     */
    @GET("hideData/hideDataList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DoorFrameBean>>> getHideDataList(@Query("nodeId") String nodeId);

    /**
     * Reads hideResult/doorList by id, whereas getHideResult reads details by nodeId.
     */
    @GET("hideResult/doorList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SelectProductListBean>>> getHideDoorList(@Query("id") String id);

    /**
     * Reads hideResult/details; hideResultAddOrUpdate writes on the same prefix.
     */
    @GET("hideResult/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<HiddenARBean>> getHideResult(@Query("nodeId") String nodeId);

    /**
     * Same path as getWarehouseInList, decoded into InStorageListBean instead of PutWareListBean.
     */
    @GET("warehouseIn/getWarehouseInListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InStorageListBean>> getInStorage(@QueryMap Map<String, Object> params);

    /**
     * List on project/leaveRecord by projectNodeId; getInspectionRecordsK reads one entry by id.
     */
    @GET("project/leaveRecord/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<InspectionListK>>> getInspectionListK(@Query("projectNodeId") String projectNodeId);

    /**
     * Single record on project/leaveRecord/getDetail keyed by id.
     */
    @GET("project/leaveRecord/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InspectionRecordsK>> getInspectionRecordsK(@Query("id") String id);

    /**
     * Keyed by productionId on doorLeafThirdDetection/getDetail, not by a node id.
     */
    @GET("project/doorLeafThirdDetection/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InspectionRecordsS>> getInspectionRecordsS(@Query("productionId") String productionId);

    /**
     * Keyed by insId, as is getProductBean on project/doorsIns.
     */
    @GET("project/getDoorsLeafThirdResultList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<InstallationDetails>>> getInstallationDetails(@Query("insId") String insId);

    /**
     * Reads installationPlan/details by nodeId; addInstallationPlan and submitInstallationPlan
     * write.
     */
    @GET("installationPlan/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InstallationPlan>> getInstallationPlan(@Query("nodeId") String nodeId);

    /**
     * Two String queries on mobile/project/frame; a null taskManageId or projectNodeId drops that
     * key.
     */
    @GET("mobile/project/frame/getFrameDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InstallationProcessBean>> getInstallationProcessFrameDetail(@Query("taskManageId") String taskManageId,
                                                                                       @Query("projectNodeId") String projectNodeId);

    /**
     * Same stockBalance/query path as getStockBalanceList, decoded into LibraryTube.
     */
    @GET("stockBalance/query")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LibraryTube>> getLibraryTube(@QueryMap Map<String, Object> params);

    /**
     * No-argument list from statisticalBoard/getDepositoryInventory.
     */
    @GET("statisticalBoard/getDepositoryInventory")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<LibraryTubeWarning>>> getLibraryTubeWarning();

    /**
     * Reads project/info/scene/getDetail, written by addOrUpdateLocaleInfo.
     */
    @GET("project/info/scene/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LocaleInformationInputBean>> getLocaleInfoDetail(@Query("projectNodeId") String projectNodeId);

    /**
     * Paged invoice/getFinanceInvoiceManageList; addReview posts to
     * invoice/addFinanceInvoiceManage.
     */
    @GET("invoice/getFinanceInvoiceManageList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MakeInvoiceList>> getMakeInvoiceList(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint as getApplyInvoiceList, decoded into MakeInvoiceReviewList.
     */
    @GET("applyInvoice/getFinanceApplyInvoiceList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MakeInvoiceReviewList>> getMakeInvoiceReviewList(@QueryMap Map<String, Object> params);

    /**
     * POST details with a body, the same call getMessageDetails makes, decoded into
     * MessageApplyInfo.
     */
    @POST("details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MessageApplyInfo>> getMessageApplyInfo(@Body RequestBody body);

    /**
     * Single slip on salaryManage by String id; getMySalarySlipList pages the list.
     */
    @GET("salaryManage/mySalarySlipDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MyWageInfoBean>> getMySalarySlipDetail(@Query("id") String id);

    /**
     * Paged salaryManage/mySalarySlipList with an Object-valued map.
     */
    @GET("salaryManage/mySalarySlipList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<MyWageBean>> getMySalarySlipList(@QueryMap Map<String, Object> params);

    /**
     * Detail of one meeting record by id; getNegotiationRecord pages the list.
     */
    @GET("project/meeting/record/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NegotiationInfo>> getNegotiationInfo(@Query("id") String id);

    /**
     * String-valued map on project/meeting/record/getList.
     */
    @GET("project/meeting/record/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NegotiationRecord>> getNegotiationRecord(@QueryMap Map<String, String> params);

    /**
     * Same path as getNotMakeInvoiceInfoS; only the E or S bean differs.
     */
    @GET("invoice/getUnFinanceInvoiceManageDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NotMakeInvoiceInfoE>> getNotMakeInvoiceInfoE(@QueryMap Map<String, Object> params);

    /**
     * S-bean twin of getNotMakeInvoiceInfoE on invoice/getUnFinanceInvoiceManageDetail.
     */
    @GET("invoice/getUnFinanceInvoiceManageDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NotMakeInvoiceInfoS>> getNotMakeInvoiceInfoS(@QueryMap Map<String, Object> params);

    /**
     * Paged invoice/getUnFinanceInvoiceManageList, the list behind the two detail reads.
     */
    @GET("invoice/getUnFinanceInvoiceManageList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<NotMakeInvoiceList>> getNotMakeInvoiceList(@QueryMap Map<String, Object> params);

    /**
     * Reads sale/forms/getOrderCountDetail, on the sale/forms prefix shared with the
     * performance-rank and contract-statistics calls.
     */
    @GET("sale/forms/getOrderCountDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanSalesOrderDetals>> getOrderCountDetail(@QueryMap Map<String, Object> params);

    /**
     * No-argument enum read on finance/other/proceeds.
     */
    @GET("finance/other/proceeds/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherCollectionEnumeration>> getOtherCollectionEnumeration();

    /**
     * int id, so the query is always sent; detail read on finance/other/proceeds.
     */
    @GET("finance/other/proceeds/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherCollectionInfo>> getOtherCollectionInfo(@Query("id") int id);

    /**
     * Paged list on finance/other/proceeds, filtered by the caller's map.
     */
    @GET("finance/other/proceeds/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherCollectionList>> getOtherCollectionList(@QueryMap Map<String, Object> params);

    /**
     * String id detail on finance/other/payment; saveOtherPayment adds on the same prefix.
     */
    @GET("finance/other/payment/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherPaymentDetailsBean>> getOtherPayDetails(@Query("id") String id);

    /**
     * Paged finance/other/payment/getList; getPayOtherStatus reads its enums.
     */
    @GET("finance/other/payment/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherPaymentListBean>> getOtherPaymentList(@QueryMap Map<String, Object> params);

    /**
     * Same path as getBillingType; the bean and the caller's type value differ.
     */
    @GET("outEnterClassify/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<OutAccountTypeBean>>> getOutAccountTypeList(@Query("type") String type);

    /**
     * E-bean read on the shared saleFund/getUndueReceivablesDetail path.
     */
    @GET("saleFund/getUndueReceivablesDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutstandingReceivablesInfoE>> getOutstandingReceivablesInfoE(@QueryMap Map<String, Object> params);

    /**
     * S-bean read on the same shared detail path.
     */
    @GET("saleFund/getUndueReceivablesDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutstandingReceivablesInfoS>> getOutstandingReceivablesInfoS(@QueryMap Map<String, Object> params);

    /**
     * Paged saleFund/getUndueReceivablesList that precedes the E and S detail reads.
     */
    @GET("saleFund/getUndueReceivablesList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OutstandingReceivablesList>> getOutstandingReceivablesList(@QueryMap Map<String, Object> params);

    /**
     * Returns a raw Gson JsonObject rather than a bean, so callers read its fields by name.
     */
    @GET("project/info/constructionUnit/getWebChoice")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<JsonObject>> getParticipatingChoose(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads constructionUnit/getDetail, written by addOrUpdateParticipatingUnits.
     */
    @GET("project/info/constructionUnit/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ParticipatingUnitsBean>> getParticipatingUnitsDetail(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads project/payment/info/getContractPayNodeList by projectId; savePayment posts to
     * project/payment/info/add.
     */
    @GET("project/payment/info/getContractPayNodeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PayNodeBean>> getPayNodeList(@Query("projectId") String projectId);

    /**
     * No-argument enum read on finance/other/payment.
     */
    @GET("finance/other/payment/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<OtherPaymentStatusBean>> getPayOtherStatus();

    /**
     * Paged finance/payment/review/getList; payReviewDetailsSave posts to update on the same
     * prefix.
     */
    @GET("finance/payment/review/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PayReviewListBean>> getPayReviewList(@QueryMap Map<String, Object> params);

    /**
     * No-argument enum read on finance/payment/review.
     */
    @GET("finance/payment/review/getEnums")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PayReviewStatusBean>> getPayReviewStatus();

    /**
     * int dayNum, so it is always sent, e.g. getPersonBoardData(7) requests
     * attendance/appHRBoard?dayNum=7.
     */
    @GET("attendance/appHRBoard")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanPersonBoard>> getPersonBoardData(@Query("dayNum") int dayNum);

    /**
     * Paged attendance/appPageStaffDistribution with a caller-built map.
     */
    @GET("attendance/appPageStaffDistribution")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanPersonDistribution>> getPersonDistributionList(@QueryMap Map<String, Object> params);

    /**
     * Paged ranking on sale/forms; getPersonalPerformanceRankDetail reads the detail path.
     */
    @GET("sale/forms/getPersonalPerformanceRank")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanSalesPerformanceList>> getPersonalPerformanceRank(@QueryMap Map<String, Object> params);

    /**
     * Detail for one ranking entry, selected by the caller's map.
     */
    @GET("sale/forms/getPersonalPerformanceRankDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanSalesPerformanceDetail>> getPersonalPerformanceRankDetail(@QueryMap Map<String, Object> params);

    /**
     * Same basement/getChoiceInfo path as getProjectChoiceInfo, decoded into PlansListBean.
     */
    @GET("project/info/basement/getChoiceInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PlansListBean>> getPlanList(@Query("projectId") String projectId);

    /**
     * Reads preliminary/build/getInfo, written by addPreliminaryProject.
     */
    @GET("preliminary/build/getInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PreliminaryProject>> getPreliminaryProject(@Query("projectNodeId") String projectNodeId);

    /**
     * Reads project/doorsIns/getDetailsByInsId as a list keyed by insId.
     */
    @GET("project/doorsIns/getDetailsByInsId")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProductBean>>> getProductBean(@Query("insId") String insId);

    /**
     * No-argument tree read from materialType/getTreeList, returned as a nested list.
     */
    @GET("materialType/getTreeList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProductClassify>>> getProductClassify();

    /**
     * Paged mobile/purchaseBoard/getProductRank with a caller-built map.
     */
    @GET("mobile/purchaseBoard/getProductRank")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanProductRank>> getProductRankList(@QueryMap Map<String, Object> params);

    /**
     * Reads project/info/address/getDetail, written by addOrUpdateProjectAddress.
     */
    @GET("project/info/address/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectAddressBean>> getProjectAddress(@Query("projectNodeId") String projectNodeId);

    /**
     * Same endpoint as getPlanList, decoded into InstallationSelectBean.
     */
    @GET("project/info/basement/getChoiceInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<InstallationSelectBean>> getProjectChoiceInfo(@Query("projectId") String projectId);

    /**
     * Reads project/explanation/getDetail; projectClarificationAdd and projectClarificationSubmit
     * write there.
     */
    @GET("project/explanation/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClarificaitonRecordBean>> getProjectClarificationDetail(@Query("projectNodeId") String projectNodeId);

    /**
     * Map-driven detail on mobile/project/contract; getProjectContractList pages the list.
     */
    @GET("mobile/project/contract/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectContractDetailBean>> getProjectContractDetail(@QueryMap Map<String, Object> params);

    /**
     * Paged list on mobile/project/contract/getProjectContractList.
     */
    @GET("mobile/project/contract/getProjectContractList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectContractListBean>> getProjectContractList(@QueryMap Map<String, Object> params);

    /**
     * Bare getList path with String-valued filters, unlike getTaskProjectList on project/getList.
     */
    @GET("getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectListBean>> getProjectList(@QueryMap Map<String, String> params);

    /**
     * Reads project/getTaskDetails by id as a list.
     */
    @GET("project/getTaskDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<InstallationTasksListBean>>> getProjectTaskDetails(@Query("id") String id);

    /**
     * String-valued map on project/getEngineeringTasksByProject.
     */
    @GET("project/getEngineeringTasksByProject")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ProjectTasksTodo>> getProjectTasksTodo(@QueryMap Map<String, String> params);

    /**
     * Same path as getPurchaseSalesReturnDetails2, which decodes PurchaseChangeReturnDetailBean.
     */
    @GET("finance/getPurchaseSalesReturnDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseSalesReturnDetailsBean>> getPurchaseSalesReturnDetails(@Query("id") String id);

    /**
     * Second decoding of finance/getPurchaseSalesReturnDetails.
     */
    @GET("finance/getPurchaseSalesReturnDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseChangeReturnDetailBean>> getPurchaseSalesReturnDetails2(@Query("id") String id);

    /**
     * Same path as getPurchaseSalesReturnList2, which decodes PurchaseSalesChangeListBean.
     */
    @GET("finance/getPurchaseSalesReturnList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseReturnChangeListBean>> getPurchaseSalesReturnList(@QueryMap Map<String, Object> params);

    /**
     * Second decoding of finance/getPurchaseSalesReturnList.
     */
    @GET("finance/getPurchaseSalesReturnList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseSalesChangeListBean>> getPurchaseSalesReturnList2(@QueryMap Map<String, Object> params);

    /**
     * Paged finance/getPurchaseBecauseList with a caller-built map.
     */
    @GET("finance/getPurchaseBecauseList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseCauseBean>> getPurchaseThTypeList(@QueryMap Map<String, Object> params);

    /**
     * Paged purchaseContractReport/getReportList with a caller-built map.
     */
    @GET("purchaseContractReport/getReportList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanPurchaseTotalMoney>> getPurchaseTotalMoneyList(@QueryMap Map<String, Object> params);

    /**
     * Lists receipts that addProjectConsignmentReceipt uploads, keyed by projectNodeId.
     */
    @GET("project/consignment/receipt/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<DeleveryReceiptUploadBean>>> getReceiptList(@Query("projectNodeId") String projectNodeId);

    /**
     * Same refund/detail path as getRefundSellDetail; type and relationId pick the record, and
     * each method uses its own bean.
     */
    @GET("refund/detail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<RefundProcureInfoBean>>> getRefundProcureDetail(@Query("type") String type,
                                                                                @Query("relationId") String relationId);

    /**
     * Same refund/list path as getRefundSellList; recheckRefund posts to refund/check.
     */
    @GET("refund/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RefundProcureBean>> getRefundProcureList(@QueryMap Map<String, Object> params);

    /**
     * Sales-side decoding of refund/detail, e.g. ("2", "7") requests
     * refund/detail?type=2&relationId=7.
     */
    @GET("refund/detail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<RefundSellInfoBean>>> getRefundSellDetail(@Query("type") String type,
                                                                          @Query("relationId") String relationId);

    /**
     * Sales-side decoding of refund/list.
     */
    @GET("refund/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RefundSellBean>> getRefundSellList(@QueryMap Map<String, Object> params);

    /**
     * String id detail on moneyReturn, the record applyReimbursement adds.
     */
    @GET("moneyReturn/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ReimbursementDetailBean>> getReimbursementDetails(@Query("id") String id);

    /**
     * Paged moneyReturn/getList with a caller-built map.
     */
    @GET("moneyReturn/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ReimbursementListBean>> getReimbursementList(@QueryMap Map<String, Object> params);

    /**
     * Paged applyInvoice/getFinanceApplyInvoiceContract list with a caller-built map.
     */
    @GET("applyInvoice/getFinanceApplyInvoiceContract")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<RelevanceContractList>> getRelevanceContractList(@QueryMap Map<String, Object> params);

    /**
     * Reads project/getDismantleDoorsDetails into DemolitionSupport, the bean getDemolitionSupport
     * also returns.
     */
    @GET("project/getDismantleDoorsDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<DemolitionSupport>> getRemovalDoor(@Query("taskId") String taskId);

    /**
     * int resignId, so it is always present; revokeResign uses the same key.
     */
    @GET("resign/apply/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LeaveInfoBean>> getResignDetails(@Query("resignId") int resignId);

    /**
     * handoverId is a String and may be dropped when null, while applyId is an int and is always
     * sent.
     */
    @GET("resign/handover/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LeaveExChangeBean>> getResignHandoverDetails(@Query("handoverId") String handoverId,
                                                                        @Query("applyId") int applyId);

    /**
     * List request sent as a POST body to resign/apply/get.
     */
    @POST("resign/apply/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LeaveListBean>> getResignList(@Body RequestBody body);

    /**
     * Paged resignReason/get with a caller-built map.
     */
    @GET("resignReason/get")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LeaveReasonBean>> getResignReason(@QueryMap Map<String, Object> params);

    /**
     * POST with no parameters or body, so Retrofit sends an empty body; returns a list of roles.
     */
    @POST("role/getAllInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<RoleBean>>> getRole();

    /**
     * Reads sale/forms/getSaleContractStatistics with the caller's map.
     */
    @GET("sale/forms/getSaleContractStatistics")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanSalesStatistics>> getSaleContractStatistics(@QueryMap Map<String, Object> params);

    /**
     * Paged refund/getFinanceRefundReason decoded into AddSalesCauseBean.
     */
    @GET("refund/getFinanceRefundReason")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AddSalesCauseBean>> getSalesRefundReasonList(@QueryMap Map<String, Object> params);

    /**
     * Detail on saleRefund/getFinanceSaleRefundDetail by refundId.
     */
    @GET("saleRefund/getFinanceSaleRefundDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesReturnChangeDetailsBean>> getSalesSalesReturnDetails(@Query("refundId") String refundId);

    /**
     * Paged saleRefund/getFinanceSaleRefundList; addSalesSalesReturn and updateSalesSalesReturn
     * write on the same prefix.
     */
    @GET("saleRefund/getFinanceSaleRefundList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SalesReturnChangeListBean>> getSalesSalesReturnList(@QueryMap Map<String, Object> params);

    /**
     * E-bean read on the shared saleFund/getUndueReceivablesDetail path.
     */
    @GET("saleFund/getUndueReceivablesDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ShouldCollectionInfoE>> getShouldCollectionInfoE(@QueryMap Map<String, Object> params);

    /**
     * S-bean read on the same shared path.
     */
    @GET("saleFund/getUndueReceivablesDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ShouldCollectionInfoS>> getShouldCollectionInfoS(@QueryMap Map<String, Object> params);

    /**
     * Paged saleFund/getReceivablesList, distinct from the undue-receivables list.
     */
    @GET("saleFund/getReceivablesList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ShouldCollectionList>> getShouldCollectionList(@QueryMap Map<String, Object> params);

    /**
     * One of three calls on projectSetup/projectList with a type query; queryPayList and
     * queryUnityList decode SelectUnitListBean instead.
     */
    @GET("projectSetup/projectList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ShutdownReason>>> getShutdownReason(@Query("type") String type);

    /**
     * Same getStaffById path as getMineInfo, but the staffId is an int and the reply is StaffBean.
     */
    @GET("getStaffById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<StaffBean>> getStaffById(@Query("staffId") int staffId);

    /**
     * POST body list on staff/contract/getList; getStaffContractDetails and stopStaffContract take
     * an int id.
     */
    @POST("staff/contract/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<StaffContractListBean>> getStaffContractList(@Body RequestBody body);

    /**
     * POST getStaffList decoded into SelectStaffListBean, one of three beans for that path.
     */
    @POST("getStaffList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SelectStaffListBean>> getStaffList(@Body RequestBody body);

    /**
     * Same stockBalance/query path as getLibraryTube.
     */
    @GET("stockBalance/query")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<StockBalanceListBean>> getStockBalanceList(@QueryMap Map<String, Object> params);

    /**
     * Paged purchaseContract/getContractRecordsListPage with a caller-built map.
     */
    @GET("purchaseContract/getContractRecordsListPage")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierDetailContractBean>> getSupplierDetailContract(@QueryMap Map<String, Object> params);

    /**
     * getSupplierList path, decoded into the same SupplierListBean as querySupplierList on
     * querySupplierlist.
     */
    @GET("getSupplierList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SupplierListBean>> getSupplierList(@QueryMap Map<String, Object> params);

    /**
     * Paged logistics/getList; getTakeSendGoodsInfo reads one entry by id and type.
     */
    @GET("logistics/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TakeGoodsManagerBean>> getTakeGoodsList(@QueryMap Map<String, Object> params);

    /**
     * Two String queries on logistics/getDetails; a null type omits that key.
     */
    @GET("logistics/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TakeSendGoodsInfoBean>> getTakeSendGoodsInfo(@Query("id") String id,
                                                                        @Query("type") String type);

    /**
     * String-valued map on project/getTaskManagementList.
     */
    @GET("project/getTaskManagementList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TaskList>> getTaskList(@QueryMap Map<String, String> params);

    /**
     * No parameters; reads project/getList, not the bare getList path getProjectList uses.
     */
    @GET("project/getList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TaskProjectList>> getTaskProjectList();

    /**
     * Reads site/conditions/querySiteConditions by nodeId, written by addTheyPlay.
     */
    @GET("site/conditions/querySiteConditions")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TheyPlay>> getTheyPlay(@Query("nodeId") String nodeId);

    /**
     * Reads project/getDoorsLeafThirdList by projectId; addInstallationDetailsC posts the matching
     * update path.
     */
    @GET("project/getDoorsLeafThirdList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ThirdPartyCompleted>>> getThirdPartyCompletedList(@Query("projectId") String projectId);

    /**
     * Same path as getPurchaseInvoiceDetails, decoded into TicketInfoBean.
     */
    @GET("finance/getFinancePurchaseInvoiceDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TicketInfoBean>> getTicketInfo(@Query("id") int id);

    /**
     * Overload of the two-argument getTodayTaskInfo that adds staffId; ("4", "s", "1") requests
     * getTaskInfoById?id=4&staffId=s&type=1.
     */
    @GET("getTaskInfoById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<TodayTaskInfo>> getTodayTaskInfo(@Query("id") String id, @Query("staffId") String staffId,
                                                             @Query("type") String type);

    /**
     * Paged attendance/appPageStaffPost; totals come from getTurnoverAnalyseListTotal.
     */
    @GET("attendance/appPageStaffPost")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanTurnoverAnalyse>> getTurnoverAnalyseList(@QueryMap Map<String, Object> params);

    /**
     * Totals for the turnover list, from the matching collect path.
     */
    @GET("attendance/appStaffPostCollect")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<BeanTurnoverAnalyseTotal>> getTurnoverAnalyseListTotal(@QueryMap Map<String, Object> params);

    /**
     * Reads projectSetup/details by id, the detail for the entries queryUnityList returns.
     */
    @GET("projectSetup/details")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<SelectUnitDetailBean>> getUnitDetail(@Query("id") String id);

    /**
     * Reads one visa by visaId; getVisaList pages the list.
     */
    @GET("mobile/project/contractVisa/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<VisaDetailBean>> getVisaDetail(@Query("visaId") String visaId);

    /**
     * Paged mobile/project/contractVisa list; saveVisaImg posts files to
     * project/contract/addFiles.
     */
    @GET("mobile/project/contractVisa/getProjectContractVisaList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<VisaListBean>> getVisaList(@QueryMap Map<String, Object> params);

    /**
     * Two String queries; applyPayInfo posts the bank data this reads.
     */
    @GET("salaryManage/wageBankDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<AddPayBean>> getWageAddAccount(@Query("manageCountId") String manageCountId, @Query("time") String time);

    /**
     * wageId is a String, while the paging values are ints and always sent, e.g. ("w", 1, 20)
     * gives wageId=w&pageIndex=1&pageSize=20.
     */
    @GET("salaryManage/detail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WageBean>> getWageDetail(@Query("wageId") String wageId, @Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize);

    /**
     * Reads salaryManage/getDetail by a String id.
     */
    @GET("salaryManage/getDetail")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<WageStaffBean>> getWageStaffDetail(@Query("id") String id);

    /**
     * Same depository/config/getTree path as getWarehouseList, decoded into
     * WarehouseSettingListBean.
     */
    @GET("depository/config/getTree")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<WarehouseSettingListBean>>> getWarehouseTrees();

    /**
     * addOrUpdate on hideResult; getHideResult reads the details.
     */
    @POST("hideResult/addOrUpdate")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> hideResultAddOrUpdate(@Body RequestBody body);

    /**
     * Reads resign/handover/judge by staffId into JudgeResignHandoverBean.
     */
    @GET("resign/handover/judge")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<JudgeResignHandoverBean>> judgeResignHandover(@Query("staffId") String staffId);

    /**
     * Posts to logistics/addApplyDelivery, beside logisticsApplyTest's addApplyQuality.
     */
    @POST("logistics/addApplyDelivery")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> logisticsApplySend(@Body RequestBody body);

    /**
     * Posts to logistics/addApplyQuality; logisticsQualityInfo reads a result by id and
     * qualityType.
     */
    @POST("logistics/addApplyQuality")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> logisticsApplyTest(@Body RequestBody body);

    /**
     * Reads qualityResult/getDetails, not the qualityResult/details path partQualityDetails uses.
     */
    @GET("qualityResult/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<LogisticsQualityInfoBean>> logisticsQualityInfo(@Query("id") String id,
                                                                           @Query("qualityType") String qualityType);

    /**
     * Posts to staff/updateStaffInfoById, a different path from changeUserInfo's updateStaffById.
     */
    @POST("staff/updateStaffInfoById")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> modifyMineInfo(@Body RequestBody body);

    /**
     * Posts to finance/payment/review/update; getPayReviewList reads from the same prefix.
     */
    @POST("finance/payment/review/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> payReviewDetailsSave(@Body RequestBody body);

    /**
     * Reads procedures/list by taskCode as a list.
     */
    @GET("procedures/list")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<ProceduresListBean>>> proceduresList(@Query("taskCode") String taskCode);

    /**
     * Adds on project/explanation; projectClarificationSubmit posts to submit.
     */
    @POST("project/explanation/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> projectClarificationAdd(@Body RequestBody body);

    /**
     * Submit step after projectClarificationAdd on project/explanation.
     */
    @POST("project/explanation/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> projectClarificationSubmit(@Body RequestBody body);

    /**
     * Reads purchase/getDetails by a String purchaseId.
     */
    @GET("purchase/getDetails")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<PurchaseDetailBean>> purchaseGetDetails(@Query("purchaseId") String purchaseId);

    /**
     * Posts to qualityReport/addQualityReport, unlike addQualityReport's root path.
     */
    @POST("qualityReport/addQualityReport")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> qualityAddQualityReport(@Body RequestBody body);

    /**
     * GET with an Object-valued map, decoded into the same ClientListBean as getCustomerListPage's
     * POST.
     */
    @GET("app/queryCustomerList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<ClientListBean>> queryCustomerList(@QueryMap Map<String, Object> params);

    /**
     * Same path and bean as queryUnityList; the caller's type value decides the list.
     */
    @GET("projectSetup/projectList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SelectUnitListBean>>> queryPayList(@Query("type") String type);

    /**
     * Twin of queryPayList on projectSetup/projectList.
     */
    @GET("projectSetup/projectList")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<List<SelectUnitListBean>>> queryUnityList(@Query("type") String type);

    /**
     * Posts to flow/apply/revocation with an Object payload, so callers get no typed result.
     */
    @POST("flow/apply/revocation")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> revokeApply(@Body RequestBody body);

    /**
     * Revokes through a GET with an int resignId, e.g. revokeResign(9) requests
     * resign/apply/revokeResign?resignId=9.
     */
    @GET("resign/apply/revokeResign")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> revokeResign(@Query("resignId") int resignId);

    /**
     * Posts to saleRefund/addApplyRefund; getApplyRefundDetail reads it by refundAmountId.
     */
    @POST("saleRefund/addApplyRefund")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> salesApplyRefund(@Body RequestBody body);

    /**
     * Update on saleRefund/updateApplyRefund, after salesApplyRefund creates the record.
     */
    @POST("saleRefund/updateApplyRefund")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> salesUpdateRefund(@Body RequestBody body);

    /**
     * Posts to project/updateCompletedCheck, after addBeCompleted's addCompletedCheck.
     */
    @POST("project/updateCompletedCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveBeCompleted(@Body RequestBody body);

    /**
     * Same finance/addPurchaseRemark path as addRemarks.
     */
    @POST("finance/addPurchaseRemark")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveCheckRemark(@Body RequestBody body);

    /**
     * Posts to project/updateInitialTest, after addDesignInitialTest.
     */
    @POST("project/updateInitialTest")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveDesignInitialTest(@Body RequestBody body);

    /**
     * Posts to project/facility/addProjectFacilityTransfer; getEquipmentTransport reads
     * project/facility/getDetail.
     */
    @POST("project/facility/addProjectFacilityTransfer")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveEquipmentTransport(@Body RequestBody body);

    /**
     * Posts to finance/other/payment/add; getOtherPaymentList reads the list.
     */
    @POST("finance/other/payment/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveOtherPayment(@Body RequestBody body);

    /**
     * Posts to project/payment/info/add; getPayNodeList reads on the same prefix.
     */
    @POST("project/payment/info/add")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> savePayment(@Body RequestBody body);

    /**
     * Posts to lendMoney/reCheck; savePerfectInfo2 and savePerfectInfo3 post reCheck for
     * moneyReturn and reimbursement.
     */
    @POST("lendMoney/reCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> savePerfectInfo(@Body RequestBody body);

    /**
     * Posts to moneyReturn/reCheck.
     */
    @POST("moneyReturn/reCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> savePerfectInfo2(@Body RequestBody body);

    /**
     * Posts to reimbursement/reCheck.
     */
    @POST("reimbursement/reCheck")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> savePerfectInfo3(@Body RequestBody body);

    /**
     * Posts to project/contract/addFiles; the body carries what the caller serialized.
     */
    @POST("project/contract/addFiles")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> saveVisaImg(@Body RequestBody body);

    /**
     * Ends a contract through a GET with an int id; the reply is an untyped Object.
     */
    @GET("staff/contract/Finish")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> stopStaffContract(@Query("staffContractId") int staffContractId);

    /**
     * Submit step on drawing/liquidation after addAmountDrawing.
     */
    @POST("drawing/liquidation/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitAmountDrawing(@Body RequestBody body);

    /**
     * Submit step on project/infoGather after addCollectInfo.
     */
    @POST("project/infoGather/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitCollectInfo(@Body RequestBody body);

    /**
     * Submit step on project/drawing/jointTrial after addDrawingCame.
     */
    @POST("project/drawing/jointTrial/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitDrawingCame(@Body RequestBody body);

    /**
     * Posts to take/blueprint/submitInfo, beside addBlueprint.
     */
    @POST("project/info/take/blueprint/submitInfo")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitImproveInformation(@Body RequestBody body);

    /**
     * Submit step on installationPlan after addInstallationPlan's updateOrAdd.
     */
    @POST("installationPlan/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitInstallationPlan(@Body RequestBody body);

    /**
     * Submit step on project/meeting/record after addNegotiationRecord.
     */
    @POST("project/meeting/record/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitNegotiationRecord(@Body RequestBody body);

    /**
     * Submit step on preliminary/build after addPreliminaryProject.
     */
    @POST("preliminary/build/submit")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> submitPreliminaryProject(@Body RequestBody body);

    /**
     * Posts to resign/handover/sure with an Object payload.
     */
    @POST("resign/handover/sure")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> sureHandoverResign(@Body RequestBody body);

    /**
     * Update on project/dismantleSupport after addDemolitionSupport.
     */
    @POST("project/dismantleSupport/updateDismantleSupport")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateDemolitionSupport(@Body RequestBody body);

    /**
     * Update on resign/handover with an Object payload.
     */
    @POST("resign/handover/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateHandoverResign(@Body RequestBody body);

    /**
     * Update on finance/other/proceeds, after addOtherCollection adds on the same prefix.
     */
    @POST("finance/other/proceeds/update ")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateOtherCollection(@Body RequestBody body);

    /**
     * Update on finance, paired with addPurchaseSalesReturn.
     */
    @POST("finance/updatePurchaseSalesReturn")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updatePurchaseSalesReturn(@Body RequestBody body);

    /**
     * Update on finance/updatePurchaseApplicationDrawback, paired with applyRefund.
     */
    @POST("finance/updatePurchaseApplicationDrawback")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateRefund(@Body RequestBody body);

    /**
     * Update on project/updateDismantleDoors, paired with addRemovalDoor.
     */
    @POST("project/updateDismantleDoors")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateRemovalDoor(@Body RequestBody body);

    /**
     * Update on resign/apply with an Object payload, paired with applyResign.
     */
    @POST("resign/apply/update")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<Object>> updateResign(@Body RequestBody body);

    /**
     * Update on saleRefund/updateFinanceSaleRefund, paired with addSalesSalesReturn.
     */
    @POST("saleRefund/updateFinanceSaleRefund")
    @Headers("Cache-Control: public, max-age=30")
    Observable<BaseResponse<String>> updateSalesSalesReturn(@Body RequestBody body);

}
