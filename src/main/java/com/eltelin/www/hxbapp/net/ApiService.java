/*
 * Collects the fixed strings the client sends to the backend: the base address, the action names
 * (the ACT_ constants) and the query keys. An action name is appended directly after URL, whose
 * default ends in "_action=". NetManager.makeUrl then pairs each key with a value, copying both
 * into the query text as they are. Several keys are declared twice under different constant names
 * with the same value, so either constant gives the same query text. Others differ only in letter
 * case and are separate keys.
 */
package com.eltelin.www.hxbapp.net;

public class ApiService {
    /**
     * Same value as the lower-case account constant further down, so either one yields the key
     * account.
     */
    public static final String ACCOUNT = "account";
    public static final int MAX_REPEAT_TIMES = 3;
    //*************************Api常量 start*************************

    /**
     * The system property hxbapp.api.url overrides the backend address, for example to point the
     * app at the stand-in server in stubs/server. It is read once, when this class is first used.
     */
    public static final String URL = System.getProperty("hxbapp.api.url",
            "https://www.recycle-app.example/services/app.ashx?_action=");

    /**
     * Action names: each value is placed right after URL as the value of _action, so its text must
     * match the backend's name exactly.
     */
    public static final String ACT_GET_VERIFY = "SendVerifyCode";
    public static final String ACT_GetInviteCode = "GetInviteCode";
    public static final String ACT_CHECK_VERIFY = "Verify";
    public static final String ACT_REGISTER = "Register";
    public static final String ACT_LOGIN = "Login";
    public static final String ACT_CheckLogin = "CheckLogin";
    public static final String ACT_SendForgetVerifyCode = "SendForgetVerifyCode";
    public static final String ACT_ModifyPasswordByCode = "ModifyPasswordByCode";
    public static final String ACT_GetPersonalInfo = "GetPersonalInfo";
    public static final String ACT_SubmitPersonalInfo = "SubmitPersonalInfo";
    public static final String ACT_GetAmountSummary = "GetAmountSummary";
    public static final String ACT_GetAmountSetting = "GetAmountSetting";
    public static final String ACT_SubmitAmountWithdrawal = "SubmitAmountWithdrawal";
    public static final String ACT_GetRedbagSummary = "GetRedbagSummary";
    public static final String ACT_SubmitRedbagWithdrawal = "SubmitRedbagWithdrawal";
    public static final String ACT_GetRedbagPageList = "GetRedbagPageList";
    public static final String ACT_GetAmountPageList = "GetAmountPageList";
    public static final String ACT_SubmitRechargePayment = "SubmitRechargePayment";
    public static final String ACT_GetShareSetting = "GetShareSetting";
    public static final String ACT_AddPersonalApply = "AddPersonalApply";
    public static final String ACT_GetPersonalApply = "GetPersonalApply";
    public static final String ACT_AddEntApply = "AddEntApply";
    public static final String ACT_GetEntApply = "GetEntApply";
    public static final String ACT_GetArticlesByParentID = "GetArticlesByParentID";
    public static final String ACT_GetArticleDetail = "GetArticleDetail";
    /**
     * Query keys start here; makeUrl writes each one before an equals sign and its value.
     */
    public static final String PHONE = "phone";
    public static final String TYPE = "type";
    public static final String CODE = "code";
    /**
     * PASSWORD, INVITE_CODE, USER_NAME and BRAND send upper-case keys, unlike phone, type and code
     * beside them. The value, not the constant name, is what reaches the query.
     */
    public static final String PASSWORD = "PASSWORD";
    public static final String INVITE_CODE = "INVITE_CODE";
    public static final String ID = "id";
    public static final String TOKEN = "token";
    public static final String PHONE_ID = "phoneId";
    public static final String USER_NAME = "USER_NAME";
    public static final String MODEL = "model";
    public static final String BRAND = "BRAND";
    /**
     * These four values carry no ACT_ prefix, and makeUrl treats keys and values alike, so they
     * can be passed in either position of a pair.
     */
    public static final String RECHARGE = "Recharge";
    public static final String CONSUMPTION = "Consumption";
    public static final String INCOME = "Income";
    public static final String WITHDRAWAL = "Withdrawal";
    /**
     * Same value as the page constant declared below with the paging comment.
     */
    public static final String PAGE = "page";
    public static final String PARENTID = "parentID";
    public static final String REALNAME = "realName";
    public static final String DIAMETER = "diameter";
    /**
     * From here on, action names and keys are mixed again; only the ACT_ prefix marks an action.
     */
    public static final String ACT_GET_SHOPS = "GetShops";
    public static final String ACT_GetShop = "GetShop";
    public static final String ACT_SearchOldMobiles = "SearchOldMobiles";
    public static final String ACT_GetOldMobileEvalutionAppInfo = "GetOldMobileEvalutionAppInfo";
    public static final String ACT_GetOldMobileBrands = "GetOldMobileBrands";
    public static final String ACT_GetOldMobilesByModel = "GetOldMobilesByModel";
    public static final String ACT_GetOldGoodsPriceTrend = "GetOldGoodsPriceTrend";
    public static final String ACT_GetOldMobileEvalutionInfo = "GetOldMobileEvalutionInfo";
    public static final String ACT_GetOldMobileEvalutionPrice = "GetOldMobileEvalutionPrice";
    public static final String ACT_GetOldMobileEvalutionRecycleServiceInfo = "GetOldMobileEvalutionRecycleServiceInfo";
    public static final String ACT_GetEvalutionRank = "GetEvalutionRank";
    public static final String ACT_GetFreights = "GetFreights";
    public static final String ACT_SubmitWebsiteOrder = "SubmitWebsiteOrder";
    public static final String ACT_GetEvalutionAppPrice = "GetEvalutionAppPrice";
    /**
     * Same text as ACT_GetShop, so the two constants build identical URLs.
     */
    public static final String ACT_GET_SHOP_DETAIL = "GetShop";
    public static final String ACT_AddShopComment = "AddShopComment";
    public static final String ACT_GetWebsiteOrderPageList = "GetWebsiteOrderPageList";
    public static final String ACT_GetWebsiteOrderDetail = "GetWebsiteOrderDetail";
    public static final String ACT_GetWebsiteOrderLogs = "GetWebsiteOrderLogs";
    public static final String ACT_SubmitWebsiteOrderItem = "SubmitWebsiteOrderItem";
    public static final String ACT_WebsiteOrderCancel = "WebsiteOrderCancel";
    public static final String ACT_GetWithdrawalProfiles = "GetWithdrawalProfiles";
    public static final String ACT_AddBankWithdrawalProfile = "AddBankWithdrawalProfile";
    public static final String ACT_AddAlipayWithdrawalProfile = "AddAlipayWithdrawalProfile";
    public static final String ACT_DeleteWithdrawalProfile = "DeleteWithdrawalProfile";
    public static final String ACT_GetWebsiteOrderItems = "GetWebsiteOrderItems";
    public static final String ACT_DeleteWebsiteOrderItem = "DeleteWebsiteOrderItem";
    public static final String ACT_ShopConfirm = "ShopConfirm";
    public static final String ACT_WebsiteOrderSend = "WebsiteOrderSend";
    public static final String ACT_ShopInternalEvaluation = "ShopInternalEvaluation";
    public static final String ACT_ShopLoginInWebsiteOrder = "ShopLoginInWebsiteOrder";
    public static final String ACT_GetMoneyAgencies = "GetMoneyAgencies";
    public static final String ACT_GetRecycleServices = "GetRecycleServices";
    public static final String ACT_GetMoneyInfo = "GetMoneyInfo";
    public static final String ACT_GetTodayTask = "GetTodayTask";
    public static final String ACT_DoneTodayTask = "DoneTodayTask";
    /**
     * The values drop the underscore that the names have: the keys sent are MONEYAGENCYID,
     * SELECTEDPARAMETERS and, further down, BRANCHNAME.
     */
    public static final String MONEY_AGENCY_ID = "MONEYAGENCYID";
    public static final String SELECTED_PARAMETERS = "SELECTEDPARAMETERS";
    /**
     * From here, many constants are named exactly as their value, in lower camel case.
     */
    public static final String withdrawalProfileID = "withdrawalProfileID";
    public static final String fromMoney = "fromMoney";
    /**
     * shopId and shopID further down differ in the case of their last letter and are two distinct
     * keys.
     */
    public static final String shopId = "shopId";
    public static final String evaluationType = "evaluationType";

    public static final String freightID = "freightID";
    public static final String BRANCH_NAME = "BRANCHNAME";
    public static final String ACT_AddRecycleServiceOrder = "AddRecycleServiceOrder";
    public static final String ACT_PayRecycleServiceOrder = "PayRecycleServiceOrder";
    public static final String ACT_GetRecycleServiceOrderById = "GetRecycleServiceOrderById";
    /**
     * Duplicated by latitude and longitude below, with identical values.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SYSTEM_VERSION = "SYSTEM_VERSION";
    public static final String PLATFORM = "PLATFORM";


    /**
     * Duplicates PAGE; using either gives the key page.
     */
    public static final String page = "page";//分页
    public static final String pagesize = "pagesize";//每页大小
    public static final String brand_id = "brand_id";//品牌Id
    public static final String key = "key";//查询关键字
    public static final String oldGoodsId = "oldGoodsId";
    public static final String freightNo = "freightNo";
    public static final String freightName = "freightName";
    public static final String contact = "contact";
    public static final String address = "address";
    public static final String telphone = "telphone";
    public static final String price = "price";
    public static final String evaluationSelectedParameters = "evaluationSelectedParameters";
    public static final String longitude = "longitude";
    public static final String latitude = "latitude";
    /**
     * Same value as TYPE.
     */
    public static final String type = "type";
    /**
     * Differs from SELECTED_PARAMETERS in case and underscore, and from
     * evaluationSelectedParameters by its prefix. makeUrl does not change case, so all three are
     * distinct keys.
     */
    public static final String selectedParameters = "selectedParameters";
    public static final String shopID = "shopID";
    public static final String IMEI = "IMEI";
    /**
     * Same value as REALNAME.
     */
    public static final String realName = "realName";
    public static final String useAmount = "useAmount";
    public static final String amount = "amount";
    public static final String comment = "comment";
    public static final String mobile = "mobile";
    /**
     * Same value as PHONE.
     */
    public static final String phone = "phone";
    /**
     * Same value as ACCOUNT.
     */
    public static final String account = "account";
    public static final String check_code = "check_code";
    public static final String password_new = "password_new";
    public static final String name = "name";
    public static final String recycleServiceSettingId = "recycleServiceSettingId";
    public static final String websiteOrderItemIds = "websiteOrderItemIds";
    public static final String websiteOrderID = "websiteOrderID";
    public static final String area = "area";
    public static final String traffic = "traffic";
    public static final String star = "star";
    /**
     * recycleServiceOrderID and recycleServiceOrderId differ only in the case of the last letter,
     * so they produce two distinct keys.
     */
    public static final String recycleServiceOrderID = "recycleServiceOrderID";
    public static final String recycleServiceOrderId = "recycleServiceOrderId";


}
