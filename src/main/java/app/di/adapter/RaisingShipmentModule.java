/*
 * Builders for PackageEntity data annotated with ActivityScope: provideList returns a new empty
 * ArrayList on every call, and provideAdapter constructs a RaisingShipmentAdapter from the list it
 * is given.
 */
package app.di.adapter;

import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RaisingShipmentModule {

    @ActivityScope
    public static List<PackageEntity> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    public static RaisingShipmentAdapter provideAdapter(List<PackageEntity> list){
        return new RaisingShipmentAdapter(list);
    }

}
