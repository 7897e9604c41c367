/*
 * Holds one classification entry's name in a nested static class, with a plain getter and setter.
 */
package com.minelio;

public class VideoClassifyBean {
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
