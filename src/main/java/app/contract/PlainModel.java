/*
 * Model contract that declares no methods beyond those inherited from IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
