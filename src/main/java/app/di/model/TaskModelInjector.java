/*
 * Sets a TaskModel's dataHelper and application fields through static methods that its factory
 * calls; injectMembers assigns nothing.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.TaskModel;

import dagger.MembersInjector;

public final class TaskModelInjector implements MembersInjector<TaskModel> {
  public TaskModelInjector() {
  }

  @Override
  public void injectMembers(TaskModel instance) {
    // Members are set through the static inject methods.
  }

  /**
   * The Gson argument is stored in the model's dataHelper field, which must be public for this
   * assignment.
   */
  public static void injectGson(TaskModel instance, Gson gson) {
    instance.dataHelper = gson;
  }

  public static void injectApplication(TaskModel instance, Application application) {
    instance.application = application;
  }
}
