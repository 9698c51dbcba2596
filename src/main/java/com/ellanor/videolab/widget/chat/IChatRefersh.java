package com.ellanor.videolab.widget.chat;

import java.util.List;

// Receives the chat messages a BufferChat releases.
public interface IChatRefersh<T> {
    void updateChatView(List<T> chats);
}
