package com.ellanor.videolab.widget.chat;

import android.os.Handler;
import android.os.Looper;

import com.ellanor.videolab.Const;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// Buffers chat messages and hands them to the chat view every DEFAULT_BUFFER_TIME ms, while the
// list is at its bottom; at most DEFAULT_MAX_CHAT_NUM messages wait, the oldest are dropped.
public class BufferChat<T> implements IBufferChat<T> {
    private final LinkedList<T> buffer = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IChatRefersh<T> chatRefersh;
    private boolean playing;
    private boolean bottom = true;

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            List<T> out = null;
            synchronized (buffer) {
                if (bottom && !buffer.isEmpty()) {
                    out = new ArrayList<>(buffer);
                    buffer.clear();
                }
            }
            if (out != null && chatRefersh != null) {
                chatRefersh.updateChatView(out);
            }
            handler.postDelayed(this, Const.DEFAULT_BUFFER_TIME);
        }
    };

    public BufferChat(IChatRefersh<T> chatRefersh) {
        this.chatRefersh = chatRefersh;
    }

    //whether the chat list shows its last message; while it does not, messages wait
    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    @Override
    public void addChat(T chat) {
        if (chat == null) {
            return;
        }
        synchronized (buffer) {
            buffer.addLast(chat);
            trim();
        }
    }

    //earlier messages (history) go before the ones waiting
    @Override
    public void addChatListToFirst(List<T> chats) {
        if (chats == null) {
            return;
        }
        synchronized (buffer) {
            buffer.addAll(0, chats);
            trim();
        }
    }

    private void trim() {
        while (buffer.size() > Const.DEFAULT_MAX_CHAT_NUM) {
            buffer.removeFirst();
        }
    }

    @Override
    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        handler.post(flush);
    }

    @Override
    public void release() {
        playing = false;
        handler.removeCallbacks(flush);
        synchronized (buffer) {
            buffer.clear();
        }
        chatRefersh = null;
    }
}
