package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View callbacks for a take result with its message, load completion and mall refresh.
 */
public interface MallView extends IView{
    void takeSuccess(boolean success,String msg);
    void loadFinish();
    void refreshMall();
}
