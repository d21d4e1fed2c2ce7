/*
 * View contract with five callbacks: a company name, PackInfo data, an action outcome with its
 * error message, an overtime signal, and a courier list with its mall code and show flag.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.CourierBean;

import java.util.List;

import app.di.presenter.PackInfo;

public interface MallPackDetailView extends IView {
    void setCompany(String companyName);

    void setPackData(PackInfo packInfo);

    void actionSuccess(boolean success, String errorMessage);

    void setOverTime();

    void showCourierData(List<CourierBean> couriers, String mallCode, boolean show);
}
