/*
 * Marker model contract that adds no methods beyond the framework's IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {
}
