/*
 * Contract for replying to a mail with text and photos. The view supplies the reply text field,
 * the photo adapter and the mail being answered. The presenter sends the reply and reports
 * replyMailSuccess or replyMailFailed. Picked photos go through handleSelectedPicture, which
 * answers with compressed file paths, a failure, or onStorageNotEnough.
 */
package com.ralsavan.country.seller.constract;

import android.widget.EditText;

import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.MailReplyPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.List;

public class MailReplyContract {

    public interface View extends IBaseStateView<MailReplyPresenter> ,
            SelectePhotosRecyclerviewAdapter.OnItemOptionListener{

        EditText getEtMailContactReplyContent();

        SelectePhotosRecyclerviewAdapter getPhotosAdapter();

        MailContactBoxListItemBean getMailItemDataBean();

        void onSubmit();

        void replyMailSuccess(BaseResultBean baseResultBean);

        void replyMailFailed(Throwable throwable);

        void onTitleBack();

        void onHandleSelectedPictureSuccess(List<String> compressedfiles, int tag);

        void onHandleSelectedPictureFailed();

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

    }

    public interface Presenter extends IBasePresenter<View>{

        void replyMail();

        /**
         * The int tag lets the view match the result delivered to onHandleSelectedPictureSuccess
         * with the request that produced it.
         */
        void handleSelectedPicture(List<String> path, int photosTag);

    }
}
