/*
 * Describes the app's HTTP API as a Retrofit service interface: each method maps to one POST
 * endpoint and returns an RxJava 1 Observable of the parsed reply. Retrofit builds the
 * implementation at runtime from the annotations, and a converter turns the body into the bean
 * named in the return type. Most calls send a caller-built Map as form-encoded fields. Most
 * replies are wrapped in ResponseBase<T> or ResponseBaseT<T>, while a few endpoints map straight
 * to their own bean. Nothing is sent until the Observable is subscribed to, and the RxJava call
 * adapter and converter must be set up on the Retrofit instance that creates it.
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

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ISignModel {
    /**
     * Posts the map to the verification-code endpoint regardless of the method's name, so the keys
     * must be the ones that endpoint expects. The reply is parsed directly into
     * ResponseVerification rather than a ResponseBase wrapper, so callers read status fields from
     * that bean itself. Resubscribing, for example on a retry operator, sends a fresh request and
     * may trigger another code, because each subscription issues its own call.
     */
    @FormUrlEncoded
    @POST("/api/member/sendVerificationCode")
    Observable<ResponseVerification> registerTel(@FieldMap Map<String, String> map);

    /**
     * Login returns ResponseBase<ResponseUserInfo>, the same wrapper type that bindJournalist and
     * thirdBind return. Code that stores the logged-in user can therefore treat all three replies
     * alike. The credentials travel only in the map, encoded as form fields in the POST body
     * rather than in the URL. Each map entry becomes a key=value pair, so a map {phone=1,
     * password=x} sends "phone=1&password=x".
     */
    @FormUrlEncoded
    @POST("/api/member/login")
    Observable<ResponseBase<ResponseUserInfo>> doLogin(@FieldMap Map<String, String> map);
    //获取关于我们
    @POST("/api/general/aboutUs")
    Observable<ResponseBase<ResponseAboutUs>> getAboutUs();
    //获取版本信息
    @FormUrlEncoded
    @POST("/api/general/checkVersion")
    Observable<ResponseBase<ResponeVersion>> getVersion(@FieldMap Map<String, String> map);
    //获取采编列表
    @FormUrlEncoded
    @POST("/api/news/list")
    Observable<ResponseBase<ResponeseNewsList>> getNewsList(@FieldMap Map<String, String> map);
    /**
     * 获取App首页顶部banner轮播图
     */
    @POST("/api/news/banner")
    Observable<ResponseBaseT<ReporterBannerBean>> getBanner();
    /**
     *获取App首页广告
     */
    @POST("/api/news/newsAd")
    Observable<ResponseBaseT<ReporteractivityAdBean>> getNewsAd();
    /**
     * 创建稿件
     */
    @FormUrlEncoded
    @POST("/api/manuscript/addManuscript")
    Observable<EditingAddBean> getManuscript(@FieldMap Map<String, String> map);
    /**
     * 修改稿件
     */
    @FormUrlEncoded
    @POST("/api/manuscript/updateManuscript")
    Observable<ResponseBase> getUpdateManuscript(@FieldMap Map<String, String> map);

    /**
     * 商城订单列表
     */
    @FormUrlEncoded
    @POST("/api/shopOrder/getPageShopOrder")
    Observable<ResponseBase<PageShopOrderBean>> getPageShopOrder(@FieldMap Map<String, String> map);
    //获取成员人数
    @FormUrlEncoded
    @POST("/api/manuscript/memberNum")
    Observable<ResponseBase<ResponeseMemberNumBean>> getMemberNum(@FieldMap Map<String, String> map);

    /**
     * 用户申请
     */
    @FormUrlEncoded
    @POST("/api/application/commitApplication")
    Observable<ResponseBase<ApplicationBean>> getAddApplyTwo(@FieldMap Map<String, String> map);
    /**
     * 用户申请查询
     */
    @FormUrlEncoded
    @POST("/api/application/getApplication")
    Observable<ResponseBase<ResponseApplicationBean>> getApplication(@FieldMap Map<String, String> map);
    /**
     * 活动申请
     */
    @FormUrlEncoded
    @POST("/api/activity/apply")
    Observable<ResponseBase<ResponeseApplyBean>> getApply(@FieldMap Map<String, String> map);
    /**
     * 更新稿件状态
     */
    @FormUrlEncoded
    @POST("/api/manuscript/commitManuscript")
    Observable<ResponseBase> getCommitManuscript(@FieldMap Map<String, String> map);
    /**
     * 查询审核状态
     */
    @FormUrlEncoded
    @POST("/api/application/queryCheckStatus")
    Observable<ResponseBase> getCheckStatus(@FieldMap Map<String, String> map);
    /**
     * 删除稿件
     */
    @FormUrlEncoded
    @POST("/api/manuscript/deleteManuscript")
    Observable<ResponseBase> getDeleteManuscript(@FieldMap Map<String, String> map);
    /**
     * 时间轴
     */
    @FormUrlEncoded
    @POST("/api/manuscript/timeLine")
    Observable<ResponseBase<ResponeseTimeLineBean>> getTimeLine(@FieldMap Map<String, String> map);
    /**
     * 稿件详情
     */
    @FormUrlEncoded
    @POST("/api/manuscript/details")
    Observable<ResponseBase<ResponeseManuscriptDetailsBean>> getManuscriptDetails(@FieldMap Map<String, String> map);
    /**
     * 绑定记者
     */
    @FormUrlEncoded
    @POST("/api/member/bindJournalist")
    Observable<ResponseBase<ResponseUserInfo>> getJournalist(@FieldMap Map<String, String> map);
    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("/api/member/bindPhone")
    Observable<ResponseBase<ResponseBindPhone>> getBindingPhone(@FieldMap Map<String, String> map);
    /**
     * 新闻详情
     */
    @FormUrlEncoded
    @POST("/api/news/newDetail")
    Observable<ResponseBase<ResponeseNewDetail>> getNewDetail(@FieldMap Map<String, String> map);
    /**
     * 三方登录
     */
    @FormUrlEncoded
    @POST("/api/member/thirdLogin")
    Observable<ResponseBase<ResponseUmengLogin>> getUmengLogin(@FieldMap Map<String, String> map);
    /**
     * 三方绑定
     */
    @FormUrlEncoded
    @POST("/api/member/thirdBind")
    Observable<ResponseBase<ResponseUserInfo>> getUmengBind(@FieldMap Map<String, String> map);
    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/member/updatePassword")
    Observable<ResponseBase> getUpdatePassword(@FieldMap Map<String, String> map);
    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("/api/member/resetPassword")
    Observable<ResponseBase> getResetPassword(@FieldMap Map<String, String> map);
    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("/api/member/update")
    Observable<ResponseBase> upDate(@FieldMap Map<String, String> map);
    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("/api/member/details")
    Observable<ResponseBase<MemberDetails>> details(@FieldMap Map<String, String> map);
    /**
     * 获取七牛上传token
     */
    @FormUrlEncoded
    @POST("/api/general/getToken")
    Observable<ResponseBase<GetQiNiuBean>> getQiniuToken(@FieldMap Map<String, String> map);
    /**
     * 精选新闻
     */
    @FormUrlEncoded
    @POST("/api/index/choiceness")
    Observable<ResponseBase<ResponeseChoiceness>> getChoiceness(@FieldMap Map<String, String> map);
    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("/api/activity/vote")
    Observable<ResponseBase> getVote(@FieldMap Map<String, String> map);
    /**
     * 检查活动支付
     */
    @FormUrlEncoded
    @POST("/api/activity/payStatus")
    Observable<ResponseBase> getPayStatus(@FieldMap Map<String, String> map);
    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("/api/member/share")
    Observable<ResponseBase> getShare(@FieldMap Map<String, String> map);
    /**
     * 喜欢
     */
    @FormUrlEncoded
    @POST("/api/news/like")
    Observable<ResponseBase> getArticleLike(@FieldMap Map<String, String> map);
    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/api/general/feedback")
    Observable<ResponseBase> getFeedback(@FieldMap Map<String, String> map);
    /**
     * 活动订单列表
     */
    @FormUrlEncoded
    @POST("/api/my/myActivityOrder")
    Observable<ResponseBase<ResponeseActivityOrder>> getOrder(@FieldMap Map<String, String> map);
    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("/api/activity/pay")
    Observable<PayBean> getPay(@FieldMap Map<String, String> map);
    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/api/general/collection")
    Observable<ResponseBase> getSureCollection(@FieldMap Map<String, String> map);
    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("/api/general/escCollection")
    Observable<ResponseBase> getEscCollection(@FieldMap Map<String, String> map);
    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("/api/my/myCollection")
    Observable<ResponseBase<ResponeseMyCollection>> getCollection(@FieldMap Map<String, String> map);
    /**
     * 获得邀请码
     */
    @FormUrlEncoded
    @POST("/api/member/invitationCode")
    Observable<ResponseBase> getInvitationCode(@FieldMap Map<String, String> map);
    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("/api/my/myMessage")
    Observable<ResponseBase<ResponeseMyMessage>> getMyMessage(@FieldMap Map<String, String> map);
    /**
     * 我的话筒
     */
    @FormUrlEncoded
    @POST("/api/my/myMicrophone")
    Observable<ResponseBase<ResponeseMyMicrophone>> getMyMicrophone(@FieldMap Map<String, String> map);
    /**
     * 我的组织
     */
    @FormUrlEncoded
    @POST("/api/my/myOrganization")
    Observable<ResponseBase<ResponeseMyOrganization>> getMyOrganization(@FieldMap Map<String, String> map);
    /**
     * 我的积分
     */
    @FormUrlEncoded
    @POST("/api/my/myScore")
    Observable<ResponseBase<ResponeseMyScore>> getMyScore(@FieldMap Map<String, String> map);
    /**
     * 获取组织
     */
    @FormUrlEncoded
    @POST("/api/sysarea/getOrg")
    Observable<ResponseBase<ResponeseOrgBean>> getOrg(@FieldMap Map<String, String> map);
    /**
     * 消息体
     */
    @POST("/api/index/indexMessage")
    Observable<ResponseBaseT<ResponseIndexMessageBean>> getIndexMessage();
    /**
     * 主页
     */
    @FormUrlEncoded
    @POST("/api/index/indexPage")
    Observable<ResponseBaseT<ResponeseIndexPageBean>> getIndexPage(@FieldMap Map<String, String> map);
    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/api/general/like")
    Observable<ResponseBase> getLike(@FieldMap Map<String, String> map);
    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("/api/general/escLike")
    Observable<ResponseBase> getEscLike(@FieldMap Map<String, String> map);
    /**
     * 推荐
     */
    @FormUrlEncoded
    @POST("/api/index/recommendNews")
    Observable<ResponseBaseT<ResponeseRecommendNews>> getRecommendNews(@FieldMap Map<String, String> map);
    /**
     * 热门搜索
     */
    @FormUrlEncoded
    @POST("/api/news/hotSearch")
    Observable<ResponseBaseT<ResponeseHotSearch>> getHotSearch(@FieldMap Map<String, String> map);
    /**
     * 采编条件
     */
    @FormUrlEncoded
    @POST("/api/news/newTypes")
    Observable<ResponseBaseT<ResponeseNewTypes>> getNewTypes(@FieldMap Map<String, String> map);
    /**
     * 主页文章的详情
     */
    @FormUrlEncoded
    @POST("/api/news/details")
    Observable<ResponseBase<ResponeseArticleDetailsBean>> getArticleDetails(@FieldMap Map<String, String> map);
    /**
     * 投票结果
     */
    @FormUrlEncoded
    @POST("/api/activity/voteResult")
    Observable<ResponseBaseT<ResponeseVoteResult>> getVoteResult(@FieldMap Map<String, String> map);
    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("/api/activity/details")
    Observable<ResponseBase<ActivityDetailsBean>> getActivityDetails(@FieldMap Map<String, String> map);
    /**
     * 我的文章
     */
    @FormUrlEncoded
    @POST("/api/news/myRelationNews")
    Observable<ResponseBase<ResponeseRelationNews>> getRelationNews(@FieldMap Map<String, String> map);
    /**
     * 特权详情
     */
    @FormUrlEncoded
    @POST("/api/general/prerogativeDetails")
    Observable<ResponseBase<ResponsePrerogativeDetails>> getPrerogativeDetails(@FieldMap Map<String, String> map);
    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("/api/activity/list")
    Observable<ResponseBase<ResponseActivityListBean>> getActivityList(@FieldMap Map<String, String> map);
    /**
     * 特权
     */
    @FormUrlEncoded
    @POST("/api/general/prerogativeList")
    Observable<ResponseBase<ResponsePrerogativeList>> getPrerogativeList(@FieldMap Map<String, String> map);
    /**
     * 预投票
     */
    @FormUrlEncoded
    @POST("/api/activity/preVote")
    Observable<ResponseBase<ResponesePreVote>> getPreVote(@FieldMap Map<String, String> map);
    /**
     * 采编列表
     */
    @FormUrlEncoded
    @POST("/api/news/newsList")
    Observable<ResponseBase<ResponeseArticleNewsBean>> getArticleNewsList(@FieldMap Map<String, String> map);
    /**
     * 栏目列表
     */
    @POST("/api/news/columnList")
    Observable<ResponseBaseT<ColumnListBean>> getColumnList();
    @POST("/api/index/banner")
    Observable<ResponseBaseT<ResponeseBanner>> getHomeBanner();
    /**
     * 使用帮助
     */
    @POST("/api/general/guidance")
    Observable<ResponseBaseT<ResponseGuidance>> getGuidance();
    /**
     * 活动投票广告图
     */
    @POST("/api/general/activityAd")
    Observable<ResponseBaseT<ReporteractivityAdBean>> getActivityAd();
    /**
     * 获取省市区
     */
    @POST("/api/general/getOrgAndArea")
    Observable<ResponseBaseT<ResponseAreaBean>> getAreaList();
}
