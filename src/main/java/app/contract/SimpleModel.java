/*
 * Model contract declaring nothing beyond what IModel provides.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface SimpleModel extends IModel {
}
