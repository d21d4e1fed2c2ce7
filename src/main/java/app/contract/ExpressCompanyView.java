/*
 * View callbacks that take two express company lists. Both setters share one list type, so passing
 * the full list where the selected list belongs would still compile.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;

import java.util.List;

public interface ExpressCompanyView extends IView {
    void setExpressCompany(List<ExpressCompanyEntity> data);
    void setSelectCompany(List<ExpressCompanyEntity> data);
}
