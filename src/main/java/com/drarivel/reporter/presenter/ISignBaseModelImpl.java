/*
 * Forwards every ISignModel call to the object returned by
 * CareHTTPService.getService(ISignModel.class), passing the caller's map (or nothing) straight
 * through and returning the resulting RxJava Observable. The class holds no fields, so any two
 * instances behave the same and no call depends on an earlier one. Each method does its own
 * getService lookup instead of keeping one from the constructor. No method subscribes, transforms,
 * caches or checks a result, so threading, error handling and reading the ResponseBase or
 * ResponseBaseT wrappers are left to whoever subscribes.
 */
package com.drarivel.reporter.presenter;

import com.drarivel.reporter.bean.ActivityDetailsBean;
import com.drarivel.reporter.bean.ApplicationBean;
import com.drarivel.reporter.bean.ColumnListBean;
import com.drarivel.reporter.bean.EditingAddBean;
import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.MemberDetails;
import com.drarivel.reporter.bean.PageShopOrderBean;
import com.drarivel.reporter.bean.PayBean;
import com.drarivel.reporter.bean.ReporterBannerBean;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeVersion;
import com.drarivel.reporter.bean.ResponeseActivityOrder;
import com.drarivel.reporter.bean.ResponeseApplyBean;
import com.drarivel.reporter.bean.ResponeseArticleDetailsBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.bean.ResponeseBanner;
import com.drarivel.reporter.bean.ResponeseChoiceness;
import com.drarivel.reporter.bean.ResponeseHotSearch;
import com.drarivel.reporter.bean.ResponeseIndexPageBean;
import com.drarivel.reporter.bean.ResponeseManuscriptDetailsBean;
import com.drarivel.reporter.bean.ResponeseMemberNumBean;
import com.drarivel.reporter.bean.ResponeseMyCollection;
import com.drarivel.reporter.bean.ResponeseMyMessage;
import com.drarivel.reporter.bean.ResponeseMyMicrophone;
import com.drarivel.reporter.bean.ResponeseMyOrganization;
import com.drarivel.reporter.bean.ResponeseMyScore;
import com.drarivel.reporter.bean.ResponeseNewDetail;
import com.drarivel.reporter.bean.ResponeseNewTypes;
import com.drarivel.reporter.bean.ResponeseNewsList;
import com.drarivel.reporter.bean.ResponeseOrgBean;
import com.drarivel.reporter.bean.ResponesePreVote;
import com.drarivel.reporter.bean.ResponeseRecommendNews;
import com.drarivel.reporter.bean.ResponeseRelationNews;
import com.drarivel.reporter.bean.ResponeseTimeLineBean;
import com.drarivel.reporter.bean.ResponeseVoteResult;
import com.drarivel.reporter.bean.ResponseAboutUs;
import com.drarivel.reporter.bean.ResponseActivityListBean;
import com.drarivel.reporter.bean.ResponseApplicationBean;
import com.drarivel.reporter.bean.ResponseAreaBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.bean.ResponseBindPhone;
import com.drarivel.reporter.bean.ResponseGuidance;
import com.drarivel.reporter.bean.ResponseIndexMessageBean;
import com.drarivel.reporter.bean.ResponsePrerogativeDetails;
import com.drarivel.reporter.bean.ResponsePrerogativeList;
import com.drarivel.reporter.bean.ResponseUmengLogin;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.bean.ResponseVerification;
import com.drarivel.reporter.utils.CareHTTPService;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

/**
 * Implements ISignModel purely by delegation; since there is no state, callers may share one
 * instance or make one per use without any difference.
 */
public class ISignBaseModelImpl implements ISignModel {
    /**
     * Nothing to set up, because every dependency is looked up inside each method through
     * CareHTTPService.
     */
    public ISignBaseModelImpl() {
    }

    /**
     * Unlike most calls here, the result is a bare ResponseVerification rather than one wrapped in
     * ResponseBase, so a subscriber reads it directly.
     */
    @Override
    public Observable<ResponseVerification> registerTel(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).registerTel(map);
    }

    /**
     * This method adds no fields of its own, so the map must already hold every value the call
     * needs; the map goes through unchanged.
     */
    @Override
    public Observable<ResponseBase<ResponseUserInfo>> doLogin(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).doLogin(map);
    }

    /**
     * Yields ResponseUmengLogin inside ResponseBase, while doLogin, getUmengBind and getJournalist
     * all yield ResponseUserInfo, so a subscriber written for one of those cannot be reused here.
     */
    @Override
    public Observable<ResponseBase<ResponseUmengLogin>> getUmengLogin(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getUmengLogin(map);
    }

    @Override
    public Observable<ResponseBase<ResponseUserInfo>> getUmengBind(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getUmengBind(map);
    }

    @Override
    public Observable<ResponseBase<ResponseUserInfo>> getJournalist(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getJournalist(map);
    }

    @Override
    public Observable<ResponseBase<ResponseBindPhone>> getBindingPhone(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getBindingPhone(map);
    }

    /**
     * Returns a raw ResponseBase with no type argument, so a caller gets no compile-time type for
     * any payload it carries and must cast what it reads.
     */
    @Override
    public Observable<ResponseBase> upDate(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).upDate(map);
    }

    @Override
    public Observable<ResponseBase<MemberDetails>> details(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).details(map);
    }

    /**
     * Each of the account-related reads from here on only picks a different payload type; the map
     * is the sole input and is not inspected.
     */
    @Override
    public Observable<ResponseBase<ResponeseActivityOrder>> getOrder(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getOrder(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseMyCollection>> getCollection(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getCollection(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseMyScore>> getMyScore(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getMyScore(map);
    }


    @Override
    public Observable<ResponseBase<ResponeseMyMessage>> getMyMessage(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getMyMessage(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseMyOrganization>> getMyOrganization(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getMyOrganization(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseMyMicrophone>> getMyMicrophone(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getMyMicrophone(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseChoiceness>> getChoiceness(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getChoiceness(map);
    }

    /**
     * Takes no map, so the forwarded call carries no caller-supplied values; it is wrapped in
     * ResponseBaseT, not ResponseBase, and the two wrapper types are not interchangeable in a
     * subscriber's type.
     */
    @Override
    public Observable<ResponseBaseT<ResponeseBanner>> getHomeBanner() {
        return CareHTTPService.getService(ISignModel.class).getHomeBanner();
    }

    /**
     * Same ResponseBaseT wrapper as getHomeBanner but with a map, so the caller controls the
     * request values.
     */
    @Override
    public Observable<ResponseBaseT<ResponeseIndexPageBean>> getIndexPage(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getIndexPage(map);
    }

    @Override
    public Observable<ResponseBase<ResponseActivityListBean>> getActivityList(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getActivityList(map);
    }

    @Override
    public Observable<ResponseBase<ActivityDetailsBean>> getActivityDetails(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getActivityDetails(map);
    }

    @Override
    public Observable<ResponseBaseT<ResponeseRecommendNews>> getRecommendNews(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getRecommendNews(map);
    }

    /**
     * Uses ResponseBase while the neighbouring getRecommendNews and getNewTypes use ResponseBaseT;
     * the wrapper has to match the declaration in ISignModel for each call.
     */
    @Override
    public Observable<ResponseBase<ResponeseNewsList>> getNewsList(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getNewsList(map);
    }

    @Override
    public Observable<ResponseBaseT<ResponeseNewTypes>> getNewTypes(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getNewTypes(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseNewDetail>> getNewDetail(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getNewDetail(map);
    }

    /**
     * getPreVote, getVoteResult and getVote are independent forwards; nothing here orders them, so
     * any sequence they need is kept by the caller.
     */
    @Override
    public Observable<ResponseBase<ResponesePreVote>> getPreVote(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPreVote(map);
    }

    @Override
    public Observable<ResponseBaseT<ResponeseVoteResult>> getVoteResult(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getVoteResult(map);
    }

    /**
     * Returns a raw ResponseBase, like the other action calls below (likes, collections,
     * feedback), where the caller typically only needs the wrapper itself and no typed payload.
     */
    @Override
    public Observable<ResponseBase> getVote(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getVote(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseRelationNews>> getRelationNews(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getRelationNews(map);
    }

    @Override
    public Observable<ResponseBaseT<ResponeseHotSearch>> getHotSearch(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getHotSearch(map);
    }

    /**
     * getLike and getEscLike are separate calls with the same shape; this class keeps no like
     * state, so repeated or out-of-order calls are passed on as they come.
     */
    @Override
    public Observable<ResponseBase> getLike(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getLike(map);
    }

    @Override
    public Observable<ResponseBase> getEscLike(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getEscLike(map);
    }

    /**
     * Same pattern as the like pair: a map goes in and a raw ResponseBase comes out, with no
     * collection state held here.
     */
    @Override
    public Observable<ResponseBase> getSureCollection(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getSureCollection(map);
    }

    @Override
    public Observable<ResponseBase> getEscCollection(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getEscCollection(map);
    }

    /**
     * No-argument call; the request carries only what the ISignModel declaration itself defines.
     */
    @Override
    public Observable<ResponseBase<ResponseAboutUs>> getAboutUs() {
        return CareHTTPService.getService(ISignModel.class).getAboutUs();
    }

    @Override
    public Observable<ResponseBase> getFeedback(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getFeedback(map);
    }

    @Override
    public Observable<ResponseBase<ResponsePrerogativeList>> getPrerogativeList(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPrerogativeList(map);
    }

    @Override
    public Observable<ResponseBase<ResponsePrerogativeDetails>> getPrerogativeDetails(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPrerogativeDetails(map);
    }

    /**
     * getGuidance, getIndexMessage and getAreaList take no map and all use the ResponseBaseT
     * wrapper.
     */
    @Override
    public Observable<ResponseBaseT<ResponseGuidance>> getGuidance() {
        return CareHTTPService.getService(ISignModel.class).getGuidance();
    }

    @Override
    public Observable<ResponseBaseT<ResponseIndexMessageBean>> getIndexMessage() {
        return CareHTTPService.getService(ISignModel.class).getIndexMessage();
    }

    @Override
    public Observable<ResponseBaseT<ResponseAreaBean>> getAreaList() {
        return CareHTTPService.getService(ISignModel.class).getAreaList();
    }

    /**
     * The map is forwarded as given, so any values the call depends on must already be in it.
     */
    @Override
    public Observable<ResponseBase<ApplicationBean>> getAddApplyTwo(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getAddApplyTwo(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseApplyBean>> getApply(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getApply(map);
    }

    /**
     * Returns a bare PayBean with no ResponseBase wrapper, so a subscriber reads its fields
     * directly rather than through a wrapper.
     */
    @Override
    public Observable<PayBean> getPay(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPay(map);
    }

    /**
     * Separate from getHomeBanner: this one yields ReporterBannerBean, the other ResponeseBanner,
     * so the two are not interchangeable.
     */
    @Override
    public Observable<ResponseBaseT<ReporterBannerBean>> getBanner() {
        return CareHTTPService.getService(ISignModel.class).getBanner();
    }

    @Override
    public Observable<ResponseBaseT<ColumnListBean>> getColumnList() {
        return CareHTTPService.getService(ISignModel.class).getColumnList();
    }

    /**
     * Unlike the other methods, the body has a trailing blank line, but it still only forwards the
     * map.
     */
    @Override
    public Observable<ResponseBase<ResponeseArticleNewsBean>> getArticleNewsList(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getArticleNewsList(map);

    }

    @Override
    public Observable<ResponseBase<ResponeseArticleDetailsBean>> getArticleDetails(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getArticleDetails(map);
    }

    @Override
    public Observable<ResponseBase> getArticleLike(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getArticleLike(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseMemberNumBean>> getMemberNum(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getMemberNum(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseTimeLineBean>> getTimeLine(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getTimeLine(map);
    }

    /**
     * Like getPay, the result is a bare EditingAddBean rather than a wrapped one.
     */
    @Override
    public Observable<EditingAddBean> getManuscript(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getManuscript(map);
    }

    /**
     * The manuscript calls (update, delete, details, commit) are independent forwards; any order
     * between them, such as details before update, is kept by the caller.
     */
    @Override
    public Observable<ResponseBase> getUpdateManuscript(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getUpdateManuscript(map);
    }

    @Override
    public Observable<ResponseBase> getDeleteManuscript(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getDeleteManuscript(map);
    }

    /**
     * The only manuscript call here with a typed payload; the update, delete and commit calls
     * return a raw ResponseBase.
     */
    @Override
    public Observable<ResponseBase<ResponeseManuscriptDetailsBean>> getManuscriptDetails(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getManuscriptDetails(map);
    }

    @Override
    public Observable<ResponseBase> getCommitManuscript(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getCommitManuscript(map);
    }

    @Override
    public Observable<ResponseBase> getShare(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getShare(map);
    }

    /**
     * getActivityAd and getNewsAd return the same ReporteractivityAdBean payload type, so one
     * subscriber type can handle both.
     */
    @Override
    public Observable<ResponseBaseT<ReporteractivityAdBean>> getActivityAd() {
        return CareHTTPService.getService(ISignModel.class).getActivityAd();
    }

    @Override
    public Observable<ResponseBaseT<ReporteractivityAdBean>> getNewsAd() {
        return CareHTTPService.getService(ISignModel.class).getNewsAd();
    }

    /**
     * Same map-in, wrapped-payload pattern; the token in GetQiNiuBean is passed on to the caller
     * without being stored or reused here.
     */
    @Override
    public Observable<ResponseBase<GetQiNiuBean>> getQiniuToken(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getQiniuToken(map);
    }

    @Override
    public Observable<ResponseBase<ResponseApplicationBean>> getApplication(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getApplication(map);
    }

    @Override
    public Observable<ResponseBase> getInvitationCode(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getInvitationCode(map);
    }

    @Override
    public Observable<ResponseBase<ResponeseOrgBean>> getOrg(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getOrg(map);
    }

    /**
     * getUpdatePassword and getResetPassword share this shape; the map is passed through as given
     * and no value is changed or checked here.
     */
    @Override
    public Observable<ResponseBase> getUpdatePassword(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getUpdatePassword(map);
    }

    @Override
    public Observable<ResponseBase> getResetPassword(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getResetPassword(map);
    }

    /**
     * Paging values, if any, must already be in the map.
     */
    @Override
    public Observable<ResponseBase<PageShopOrderBean>> getPageShopOrder(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPageShopOrder(map);
    }

    @Override
    public Observable<ResponseBase> getPayStatus(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getPayStatus(map);
    }

    /**
     * The map is forwarded as given; the caller decides what to do with the ResponeVersion it gets
     * back.
     */
    @Override
    public Observable<ResponseBase<ResponeVersion>> getVersion(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getVersion(map);
    }

    /**
     * Last of the raw-ResponseBase calls; like every other method, it returns the Observable
     * without subscribing, so no request work is started from here.
     */
    @Override
    public Observable<ResponseBase> getCheckStatus(@FieldMap Map<String, String> map) {
        return CareHTTPService.getService(ISignModel.class).getCheckStatus(map);
    }


}
