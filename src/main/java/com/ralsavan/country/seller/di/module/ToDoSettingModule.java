package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.presentation.presenter.ToDoListSettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ToDoSettingModule {
    /**
     * Set once by the constructor; provideView returns this same object to every request.
     */
    private ToDoListSettingContract.View view;

    public ToDoSettingModule(ToDoListSettingContract.View view) {
        this.view = view;
    }

    @Provides
    ToDoListSettingContract.View provideView(){
        return view;
    }

    @Provides
    ToDoListSettingContract.Presenter providePresenter(ToDoListSettingPresenter presenter){
        return presenter;
    }
}
