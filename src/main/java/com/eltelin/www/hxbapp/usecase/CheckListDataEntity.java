package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * One phone's evaluation checklist, the data of the three checklist replies (the other-phone, the
 * app and the recycle-guarantee lists). Items are shown in list order, and the ids of the chosen
 * options are what the price requests send back.
 */
public class CheckListDataEntity {

    private String cover;
    private String name;
    private List<EvaluationItemsEntity> evaluationItems;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public List<EvaluationItemsEntity> getEvaluationItems() {
        return evaluationItems;
    }

    /**
     * One question. A must item takes exactly one option; type is "single" for one option or
     * "multi" for any number.
     */
    public static class EvaluationItemsEntity {
        private int id;
        private String title;
        private boolean must;
        private String type;
        private List<ItemsEntity> items;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isMust() {
            return must;
        }

        public String getType() {
            return type;
        }

        public List<ItemsEntity> getItems() {
            return items;
        }

        public static class ItemsEntity {
            private int id;
            private String title;
            private boolean isRecycleService;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsRecycleService() {
                return isRecycleService;
            }
        }
    }
}
