package com.ellanor.videolab.widget.chat;

import java.util.List;

// Collects incoming chat messages and releases them in batches.
public interface IBufferChat<T> {
    void addChat(T chat);

    void addChatListToFirst(List<T> chats);

    void play();

    void release();
}
