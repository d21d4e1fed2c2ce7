package e.x.a.a.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixriza.post.R;

/**
 * Privacy consent dialog shown on first start. Either button closes it and then calls the
 * callback: a() for "不同意", b() for "同意".
 */
public class a_2 extends Dialog {

    public e_2 callback;

    public a_2(Activity activity) {
        super(activity, R.style.Photo_Choose_Dialog);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onDisagree);
        findViewById(R.id.tv_ok).setOnClickListener(this::onAgree);
    }

    public void a(e_2 callback) {
        this.callback = callback;
    }

    private void onDisagree(View v) {
        dismiss();
        if (callback != null) {
            callback.a();
        }
    }

    private void onAgree(View v) {
        dismiss();
        if (callback != null) {
            callback.b();
        }
    }

    public interface e_2 {
        /**
         * 不同意
         */
        void a();

        /**
         * 同意
         */
        void b();
    }
}
