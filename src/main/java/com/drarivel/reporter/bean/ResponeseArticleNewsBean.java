/*
 * Holds one page of a column's rows, each ListBean with counts, a creator and a nested ArticleBean
 * that has a title, a time, three picture fields and a resource list. like_num and read_num alone
 * have setters, so a row's counts can change in place without refetching. list, article and
 * resourceList are null unless filled.
 */
package com.drarivel.reporter.bean;

import java.util.List;

/**
 * One page of a column's articles (/api/news/newsList): the rows and the paging totals.
 */
public class ResponeseArticleNewsBean {

    private int totalPage;
    private int totalRow;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row: id is the list entry, a_id the article it shows, type 1 for an article and 2 for a
     * manuscript.
     */
    public static class ListBean {
        private int id;
        private int a_id;
        private int type;
        private int like_num;
        private int read_num;
        private String creator;
        /**
         * May be null, so read a row's title and pictures only after checking it.
         */
        private ArticleBean article;

        public int getId() {
            return id;
        }

        public int getA_id() {
            return a_id;
        }

        public int getType() {
            return type;
        }

        public int getLike_num() {
            return like_num;
        }

        /**
         * Stores the count as given with no bound, so a caller lowering it must keep it from going
         * below zero.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public String getCreator() {
            return creator;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public static class ArticleBean {
            private String title;
            private String create_time;
            /**
             * Three separate fields rather than a list: a row carries up to three pictures, and
             * any of them may be null or empty.
             */
            private String pic_1;
            private String pic_2;
            private String pic_3;
            private List<ResourceListBean> resourceList;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPic_1() {
                return pic_1;
            }

            public String getPic_2() {
                return pic_2;
            }

            public String getPic_3() {
                return pic_3;
            }

            public List<ResourceListBean> getResourceList() {
                return resourceList;
            }

            public static class ResourceListBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
