package com.ellanor.sudian.myinterface;

// Reports the url of an uploaded video (empty when the upload failed).
public interface VideoUploadI {
    void onSuccess(String url);
}
