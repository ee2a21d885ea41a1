/*
 * Loads member details for the parameters in the map and delivers a MemberDetails object to a
 * DetailsView. reisgterStepM calls the model's details method, subscribes on the IO scheduler and
 * observes on the main thread. The result is checked by code: 0 passes the typed payload to
 * getDetails, and any other code goes to showError and then NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.MemberDetails;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.DetailsView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc:  获取会员详情
 */

public class GetDetailsImpl implements RegisterStepM {

    private DetailsView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * The view is stored for all callbacks, and this presenter creates its own model.
     */
    public GetDetailsImpl(DetailsView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String,String> map) {
        iSignBaseModel.details(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<MemberDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to the error handler together with the view, and
                        // onNext is not called for them.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase<MemberDetails> memberDetailsResponseBase) {
                        // Appending "" ensures the logged text is never null; a missing message
                        // logs as "null".
                        String tt = memberDetailsResponseBase.getMsg() +"";
                        if (memberDetailsResponseBase.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // The generic type of ResponseBase gives rs as MemberDetails, so it
                            // goes to the view without a cast.
                            view.getDetails(memberDetailsResponseBase.getRs());
                        } else {
                            view.showError(memberDetailsResponseBase.getMsg());
                            // The code goes to the handler after the message is shown, for example
                            // a code of 1 after its message.
                            NetErrorHandler.processCodeLogicError(memberDetailsResponseBase.getCode());
                        }
                    }
                });
    }
}
