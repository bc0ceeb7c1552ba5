/*
 * One banner entry holding an id, an image URL, a movie URL and a title, each kept as a String and
 * read or written through a plain getter and setter.
 */
package com.drararel.phantomwallpaper.http.response;

public class BannerItemBean {


        public String getId() {
            return Id;
        }

        /**
         * The field is spelled Id with a capital letter, so the parameter id does not shadow it
         * and no this. prefix is needed.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getMov_url() {
            return mov_url;
        }

        public void setMov_url(String mov_url) {
            this.mov_url = mov_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String Id;
        private String img_url;
        private String mov_url;
        private String title;

}
