package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ShelfEntity;

import java.util.List;

/**
 * Shelf screen callbacks; warehousing reports its result as an int code rather than as text.
 */
public interface ShelfView extends IView {
    void setCompany(String companyName);
    void showAllShelf(List<ShelfEntity> shelves);
    void showAllLayers(List<ShelfEntity> layers);
    void setPhone(String phone);
    void warehousing(boolean isSuccess, int code);
}
