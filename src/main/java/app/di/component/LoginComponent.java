package app.di.component;

import app.contract.LoginView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixriza.post.mvp.ui.activity.LoginActivity;

@ActivityScope
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

    /**
     * The setters return LoginComponent.ComponentBuilder and chain. Call build() after supplying
     * the view and the AppComponent.
     */
    interface ComponentBuilder {

        LoginComponent.ComponentBuilder view(LoginView view);

        LoginComponent.ComponentBuilder appComponent(AppComponent component);

        LoginComponent build();
    }
}
