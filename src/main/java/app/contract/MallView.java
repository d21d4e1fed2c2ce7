package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View callbacks for a take result with its code, load completion and mall refresh.
 */
public interface MallView extends IView{
    void takeSuccess(boolean success,String code);
    void loadFinish();
    void refreshMall();
}
