package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.RefundPost;

/**
 * One row of the courier list sorted by letter: either the letter's header (index true) or a
 * courier under it.
 */
public class SortModel {
    private String sortLetters;
    private boolean index;
    private RefundPost post;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public RefundPost getPost() {
        return post;
    }

    public void setPost(RefundPost post) {
        this.post = post;
    }
}
