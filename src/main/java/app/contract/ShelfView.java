package app.contract;

import com.jess.arms.mvp.IView;
import com.ixriza.post.mvp.model.entity.ShelfEntity;

import java.util.List;

/**
 * Shelf screen callbacks; warehousing reports its result as an int msg rather than as text.
 */
public interface ShelfView extends IView {
    void setCompany(String companyId);
    void showAllShelf(List<ShelfEntity> list);
    void showAllLayers(List<ShelfEntity> list);
    void setPhone(String name);
    void warehousing(boolean success, int msg);
}
