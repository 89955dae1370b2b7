package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ToDoDataModule;
import com.ralsavan.country.seller.di.module.ToDoSettingModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ToDoListSettingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, ToDoSettingModule.class,
                ToDoDataModule.class, AppToDoDataModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface ToDoSettingComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity comes in only via the ActivityModule in init.
    @Override
    AppCompatActivity activity();

    // Fills the settings activity's @Inject members; they stay unset before this call.
    void inject(ToDoListSettingActivity toDoListSettingActivity);

    // Static-factory holder.
    final class Initializer {
        /**
         * Private to stop instantiation.
         */
        private Initializer() {
        }


        public static ToDoSettingComponent init(RalsavanApplication application, AppCompatActivity activity,
                                                ApplicationComponent applicationComponent,
                                                ToDoListSettingContract.View toDoSettingActivityView) {

            return DaggerToDoSettingComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .toDoSettingModule(new ToDoSettingModule(toDoSettingActivityView))
                    .toDoDataModule(new ToDoDataModule())
                    .appToDoDataModule(new AppToDoDataModule())
                    .build();
        }
    }
}
