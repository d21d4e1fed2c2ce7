// Stand-in for the Agoo push registration's TaobaoRegister (com.taobao.agoo), used by Umeng push:
// names the ACCS configuration push registration uses, which must exist.
package com.taobao.agoo;

import android.content.Context;

import com.taobao.accs.ACCSClient;

public class TaobaoRegister {
    /** The tag must name a configuration given to ACCSClient.init first. */
    public static void setAccsConfigTag(Context context, String tag) {
        if (ACCSClient.getConfig(tag) == null) {
            throw new IllegalStateException("no ACCS config with tag " + tag);
        }
    }
}
