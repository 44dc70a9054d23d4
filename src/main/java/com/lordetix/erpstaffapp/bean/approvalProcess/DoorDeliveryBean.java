/*
 * Holds a delivery plan. At the top level it has a delivery time, vehicle, weight and sort value,
 * followed by goods entries and a product list. Each goods entry repeats time, sort and weight for
 * itself and adds a proposal and its own material list. Materials and products share the same five
 * string fields but are separate types. The int sort fields read 0 when their key is absent.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DoorDeliveryBean {

    private String deliveryTime;
    private List<GoodsListBean> goodsList;
    private List<ProductListBean> productList;
    private int sort;
    private String vehicle;
    private String weight;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public int getSort() {
        return sort;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getWeight() {
        return weight;
    }

    public static class GoodsListBean {

        /**
         * Read from the JSON key deliveryTime because of the annotation. The Java field can be
         * renamed freely, but the annotation string must keep matching the key.
         */
        @SerializedName("deliveryTime")
        private String deliveryTimeX;
        private List<MaterialListBean> materialList;
        private String proposal;
        /**
         * Sort and weight are mapped the same way. sortX is primitive, so a goods entry without
         * sort reads 0.
         */
        @SerializedName("sort")
        private int sortX;
        @SerializedName("weight")
        private String weightX;

        public String getDeliveryTimeX() {
            return deliveryTimeX;
        }

        public List<MaterialListBean> getMaterialList() {
            return materialList;
        }

        public String getProposal() {
            return proposal;
        }

        public int getSortX() {
            return sortX;
        }

        public String getWeightX() {
            return weightX;
        }

        public static class MaterialListBean {

            private String certificateNumber;
            private String direction;
            private String materialCode;
            private String materialName;
            private String unitName;

            public String getCertificateNumber() {
                return certificateNumber;
            }

            public String getDirection() {
                return direction;
            }

            public String getMaterialCode() {
                return materialCode;
            }

            public String getMaterialName() {
                return materialName;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }

    /**
     * Has the same fields as MaterialListBean but is a distinct type, so a list of one cannot be
     * passed where the other is expected.
     */
    public static class ProductListBean {

        private String certificateNumber;
        private String direction;
        private String materialCode;
        private String materialName;
        private String unitName;

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getDirection() {
            return direction;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
