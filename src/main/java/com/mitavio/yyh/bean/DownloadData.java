/*
 * Holds a list of Download entries, each built with its image, title, name and url and then
 * updated through setters as local path, length, progress and status become known. The list comes
 * in through the constructor and can be swapped later with setList.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class DownloadData {

    private List<Download> list;

    /**
     * No no-arg constructor is declared, so every instance must be created with a list, which is
     * stored as given, null included.
     */
    public DownloadData(List<Download> list) {
        this.list = list;
    }

    public List<Download> getList() {
        return list;
    }

    public void setList(List<Download> list) {
        this.list = list;
    }

    public static class Download {
        private String img;
        private String title;
        private String name;
        private String url;
        private String path;//本地文件路径，下载完成后才有
        /**
         * length is a String rather than a number, so any size arithmetic needs parsing by the
         * caller.
         */
        private String length;
        /**
         * progress and status start at 0 and change only through their setters; no range is
         * enforced, so any int, negative included, is stored as-is.
         */
        private int progress;
        private int status;

        /**
         * Only the four descriptive fields are set here; path and length stay null and progress
         * and status stay 0 until set later.
         */
        public Download(String img, String title, String name, String url) {
            this.img = img;
            this.title = title;
            this.name = name;
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
