/*
 * Two static request helpers that both post a parameter map through BBCHttpUtil.postHttpContext
 * and get the answer in an anonymous LangHttpInterface. commandCheck turns the possible outcomes
 * into calls on a CommandCheckI, while updateChannelId only logs a successful reply. Neither keeps
 * state between calls.
 */
package com.ellanor.sudian.util;

import android.app.Activity;
import android.content.Context;

import com.ellanor.sudian.model.api.CommandCheckBean;
import com.ellanor.sudian.myinterface.CommandCheckI;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests made outside a screen's presenter: the clipboard command check and the push channel.
 */
public class OtherHttpUtil {

    /**
     * Asks the server what a copied share command opens. A recognised command gives its bean; an
     * unknown one gives null; an empty text gives emptyCopy().
     */
    public static void commandCheck(Activity activity, String command, final CommandCheckI commandCheckI) {
        // The check runs before any request is built, so an empty command costs no network call.
        if (BBCUtil.isEmpty(command)) {
            if (commandCheckI != null) {
                commandCheckI.emptyCopy();
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request body has the single key command, holding the text as given.
        map.put("command", command);
        BBCHttpUtil.postHttpContext(activity, Constants.REQ_COMMAND_CHECK, map, CommandCheckBean.class,
                new LangHttpInterface<CommandCheckBean>() {
                    @Override
                    public void success(CommandCheckBean bean) {
                        if (commandCheckI != null) {
                            commandCheckI.commandCallBack(bean);
                        }
                    }

                    // An empty reply goes to the same commandCallBack as success, with null
                    // standing for an unrecognised command.
                    @Override
                    public void empty() {
                        if (commandCheckI != null) {
                            commandCheckI.commandCallBack(null);
                        }
                    }

                    // On error or fail the callback hears nothing, so a caller must not wait for
                    // an answer in those cases.
                    @Override
                    public void error() {
                    }

                    @Override
                    public void fail() {
                    }
                });
    }

    /**
     * Tells the server the device's push token and its push brand.
     */
    public static void updateChannelId(Context context, String pushId, String brand) {
        Map<String, Object> map = new HashMap<>();
        // pushId and brand go into the map as given, null included, under the two device keys from
        // Constants.
        map.put(Constants.DEVICE_CHANNELID, pushId);
        map.put(Constants.DEVICE_BRAND, brand);
        // The reply is read as a plain String and only logged; empty, error and fail replies are
        // ignored.
        BBCHttpUtil.postHttpContext(context, Constants.UPDATE_CHANNEL_ID, map, String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String response) {
                        LogUtil.d("0.0", "推送渠道已更新：" + response);
                    }

                    @Override
                    public void empty() {
                    }

                    @Override
                    public void error() {
                    }

                    @Override
                    public void fail() {
                    }
                });
    }
}
