// Stand-in for the Answers content-view event of Fabric: it holds the id, name and type of a
// viewed screen for the Answers stand-in to log.
package com.crashlytics.android.answers;

public class ContentViewEvent {
    private String contentId;
    private String contentName;
    private String contentType;

    public ContentViewEvent putContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public String toString() {
        return "id=" + contentId + " name=" + contentName + " type=" + contentType;
    }
}
