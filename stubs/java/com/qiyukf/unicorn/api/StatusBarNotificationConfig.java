// Stand-in for the Qiyu SDK's notification settings (not served); the app uses the defaults.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
