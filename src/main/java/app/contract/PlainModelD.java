/*
 * Model contract that is empty apart from extending IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModelD extends IModel {
}
