/*
 * Built entirely through constructors and never read back, since the class has no getters; its
 * data leaves only by serialization. A caller creates ElementListBean objects, choosing the text
 * or the candidate constructor per element, then passes the list with the two ids and a title to
 * the outer constructor.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Request body of postApply for a custom (自定义) approval form, turned into JSON with Gson. The
 * field names follow the form description it answers (DiyFunction and its element list).
 */
public class SubmitApplication {

    private int flowTypeId;
    private int flowSettingId;
    private String title;
    private List<ElementListBean> elementList;

    /**
     * The list is stored as passed, not copied, so adding elements after construction still
     * changes the submitted body.
     */
    public SubmitApplication(int flowTypeId, int flowSettingId, String title, List<ElementListBean> elementList) {
        this.flowTypeId = flowTypeId;
        this.flowSettingId = flowSettingId;
        this.title = title;
        this.elementList = elementList;
    }

    /**
     * One filled-in form element: either its text contents (for pictures and attachments the
     * comma-joined file ids) or, for choice elements, every candidate with its selected flag.
     */
    public static class ElementListBean {

        private boolean isMust;
        private String type;
        private String title;
        private String contents;
        private List<CandidateListBean> candidateList;

        /**
         * Text form: candidateList is left null, so only contents carries the answer.
         */
        public ElementListBean(boolean isMust, String type, String title, String contents) {
            this.isMust = isMust;
            this.type = type;
            this.title = title;
            this.contents = contents;
        }

        /**
         * Choice form: contents is left null, and each CandidateListBean fixes at construction
         * whether that option was picked.
         */
        public ElementListBean(boolean isMust, String type, String title, List<CandidateListBean> candidateList) {
            this.isMust = isMust;
            this.type = type;
            this.title = title;
            this.candidateList = candidateList;
        }

        public static class CandidateListBean {

            private String content;
            private boolean select;

            public CandidateListBean(String content, boolean select) {
                this.content = content;
                this.select = select;
            }
        }
    }
}
