/*
 * Model contract with no calls of its own beyond IModel.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModelE extends IModel {
}
