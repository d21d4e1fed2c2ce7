package app.contract;

import com.jess.arms.mvp.IView;

/**
 * Reports a send result with a message, and sets the company name.
 */
public interface SendResultView extends IView{
    void sendResult(boolean success,String msg);
    void setCompany(String companyName);
}
