package app.di.component;

import app.contract.LoginView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.LoginActivity;

@ActivityScope
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

    /**
     * The setters return LoginComponent.Builder and chain. Call build() after supplying
     * the view and the AppComponent.
     */
    interface Builder {

        LoginComponent.Builder view(LoginView view);

        LoginComponent.Builder appComponent(AppComponent component);

        LoginComponent build();
    }
}
