/*
 * Model contract with nothing added to IModel; used only as a type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;

public interface PlainModelB extends IModel {
}
