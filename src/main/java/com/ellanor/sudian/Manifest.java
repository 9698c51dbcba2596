package com.ellanor.sudian;

/**
 * These permission names use the com.ellanor.aiyaogou package rather than this class's package, so
 * renaming either side means updating both.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ellanor.aiyaogou.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.ellanor.aiyaogou.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.ellanor.aiyaogou.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.ellanor.aiyaogou.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="com.ellanor.aiyaogou.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="com.ellanor.aiyaogou.permission.PUSH_WRITE_PROVIDER";
        public static final String aiyaogou="getui.permission.GetuiService.com.nyso.aiyaogou";
    }
}
