package cm.pass.sdk;

/**
 * 资源文件R类
 */
public final class R {
	private R() {}
	
	public static final class anim {
		/** 小动画 **/
		public static final int umcsdk_anim_loading = 2130772025;
		private anim() {}
	}
	
	public static final class dimen {		
		/** 登录按钮高度 **/
		public static final int umcsdk_btn_height = 2131100079;
		/** 登录页面授权文字下边距 **/
		public static final int umcsdk_capaids_margin = 2131100080;
		/** 辅助文本字体大小 **/
		public static final int umcsdk_dimen_eight = 2131100081;
		/** 头部标题字大小 **/
		public static final int umcsdk_dimen_fifteen = 2131100082;
		/** 小号字体大小 **/
		public static final int umcsdk_dimen_ten = 2131100083;
		/** 较大字体大小 **/
		public static final int umcsdk_dimen_twenty = 2131100084;
		/** 18SP文字大小 **/
		public static final int umcsdk_font_eighteen = 2131100085;
		/** 11SP文字大小 **/
		public static final int umcsdk_font_eleven = 2131100086;
		/** 14SP文字大小 **/
		public static final int umcsdk_font_fourteen = 2131100087;
		/** 17SP文字大小 **/
		public static final int umcsdk_font_seventeen = 2131100088;
		/** 16SP文字大小 **/
		public static final int umcsdk_font_sixteen = 2131100089;
		/** 10SP文字大小 **/
		public static final int umcsdk_font_ten = 2131100090;
		/** 13SP文字大小 **/
		public static final int umcsdk_font_thirteen = 2131100091;
		/** 20SP文字大小 **/
		public static final int umcsdk_font_twenteen = 2131100092;
		/** 登录按钮左边距 **/
		public static final int umcsdk_loginbtn_left = 2131100093;
		/** 登录页面登录按钮上下边距 **/
		public static final int umcsdk_loginbtn_margin = 2131100094;
		/** 按钮最小宽度 **/
		public static final int umcsdk_min_width = 2131100095;
		/** 登录页中运营商logo上下边距 **/
		public static final int umcsdk_mobilelogo_margin = 2131100096;
		/** edittext内边距 **/
		public static final int umcsdk_padding_account = 2131100097;
		/** 输入框内填充 **/
		public static final int umcsdk_padding_container = 2131100098;
		/** Checkbox尺寸 **/
		public static final int umcsdk_server_checkbox_size = 2131100099;
		/** 服务条款上下边距 **/
		public static final int umcsdk_server_clause_margin = 2131100100;
		/** 快捷登录下边距 **/
		public static final int umcsdk_smscode_login_margin = 2131100101;
		/** 动态码那一栏上下边距 **/
		public static final int umcsdk_smscode_margin = 2131100102;
		/** titile高度 **/
		public static final int umcsdk_title_height = 2131100103;
		/** 版本号上边距 **/
		public static final int umcsdk_version_margin = 2131100104;
		private dimen() {}
	}
	
	public static final class drawable {
		/**  转菊花 **/
		public static final int dialog_loading = 2131165316;
		/** 转菊花-白色 **/
		public static final int loading = 2131165332;
		/** 选择确认 **/
		public static final int umcsdk_check_image = 2131165674;
		/** 网络异常提示动画背景 **/
		public static final int umcsdk_exception_bg = 2131165675;
		/** 网络异常提示图标 **/
		public static final int umcsdk_exception_icon = 2131165676;
		/** 获取验证码按钮效果 **/
		public static final int umcsdk_get_smscode_btn_bg = 2131165677;
		/** 加载完成图标 **/
		public static final int umcsdk_load_complete_w = 2131165678;
		/** 白色加载圆点 **/
		public static final int umcsdk_load_dot_white = 2131165679;
		/** 登陆按钮点击效果 **/
		public static final int umcsdk_login_btn_bg = 2131165680;
		/** 登陆按钮背景效果-未点击 **/
		public static final int umcsdk_login_btn_normal = 2131165681;
		/** 登陆按钮背景效果-点击 **/
		public static final int umcsdk_login_btn_press = 2131165682;
		/** 登陆按钮背景效果-不可用 **/
		public static final int umcsdk_login_btn_unable = 2131165683;
		/** 26-Logo-移动 **/
		public static final int umcsdk_mobile_logo = 2131165684;
		/** 验证码登陆点击返回效果 **/
		public static final int umcsdk_return_bg = 2131165685;
		/** 输入框背景 **/
		public static final int umcsdk_shape_input = 2131165686;
		/** 获取动态密码点击效果-未点击 **/
		public static final int umcsdk_sms_normal = 2131165687;
		/** 获取动态密码点击效果-点击 **/
		public static final int umcsdk_sms_press = 2131165688;
		/** 获取动态密码点击效果-不可用 **/
		public static final int umcsdk_sms_unable = 2131165689;
		/** Toast提示框背景效果 **/
		public static final int umcsdk_toast_bg = 2131165690;
		/** 76-选择未确认 **/
		public static final int umcsdk_uncheck_image = 2131165691;
		private drawable() {}
	}
	
	public static final class string {
		/** 账号密码登录按钮文字 **/
		public static final int umcsdk_account_login = 2131755376;
		/** 账号密码登陆界面提示语 **/
		public static final int umcsdk_account_name = 2131755377;
		/** 自动登陆按钮文字 **/
		public static final int umcsdk_auto_login = 2131755378;
		/** 登录中提示文字 **/
		public static final int umcsdk_auto_login_ing = 2131755379;
		/** 授权提示文字 **/
		public static final int umcsdk_capability = 2131755380;
		/** 登录页面非本机号码授权提示语 **/
		public static final int umcsdk_capaids_text = 2131755381;
		/** 中国移动wap自动登录时按钮文字 **/
		public static final int umcsdk_cmcc_wap = 2131755383;
		/** 中国移动自动登录时按钮文字 **/
		public static final int umcsdk_cmcc_wifi = 2131755384;
		/** 获取 **/
		public static final int umcsdk_get = 2131755385;
		/** 获取验证码 **/
		public static final int umcsdk_get_sms_code = 2131755386;
		/** 指令超时，请稍后重试 **/
		public static final int umcsdk_getphonenumber_timeout = 2131755387;
		/** 获取验证码失败 **/
		public static final int umcsdk_getsmscode_failure = 2131755388;
		/** 首次输入密码时的提示语 **/
		public static final int umcsdk_hint_passwd = 2131755389;
		/** 首次输入帐号或联通、电信认证手机号时的提示语 **/
		public static final int umcsdk_hint_username = 2131755390;
		/** 本机号码登陆按钮文字 **/
		public static final int umcsdk_local_mobile = 2131755391;
		/** 登录按钮文字 **/
		public static final int umcsdk_login = 2131755392;
		/** 很抱歉，授权失败，请勿重复尝试 **/
		public static final int umcsdk_login_account_info_expire = 2131755393;
		/** 登录失败 **/
		public static final int umcsdk_login_failure = 2131755394;
		/** 登录中 **/
		public static final int umcsdk_login_ing = 2131755395;
		/** 网络环境发生变化，请重新获取授权 **/
		public static final int umcsdk_login_limit = 2131755396;
		/** 切换登陆号码按钮文字 **/
		public static final int umcsdk_login_other_number = 2131755397;
		/** 本机号码登陆界面提示语 **/
		public static final int umcsdk_login_owner_number = 2131755398;
		/** 登录成功 **/
		public static final int umcsdk_login_success = 2131755399;
		/** 网络异常 **/
		public static final int umcsdk_network_error = 2131755400;
		/** Demo使用的版本号 **/
		public static final int umcsdk_oauth_version_name = 2131755401;
		/** oauthlogin返回错误非法参数 **/
		public static final int umcsdk_openapi_error = 2131755402;
		/** 中国移动未开启数据网络,wap其他按钮文字 **/
		public static final int umcsdk_other_wap = 2131755403;
		/** 中国移动未开启数据网络,wifi其他按钮文字 **/
		public static final int umcsdk_other_wifi = 2131755404;
		/** 需要请求的读取手机状态权限 **/
		public static final int umcsdk_permission = 2131755405;
		/** 不同意 **/
		public static final int umcsdk_permission_no = 2131755406;
		/** 同意 **/
		public static final int umcsdk_permission_ok = 2131755407;
		/** Demo权限弹窗内容提示 **/
		public static final int umcsdk_permission_tips = 2131755408;
		/** 发送指令失败，请重新获取 **/
		public static final int umcsdk_phonenumber_failure = 2131755409;
		/** 关于 **/
		public static final int umcsdk_pref_about = 2131755410;
		/** 检查更新 **/
		public static final int umcsdk_pref_item1 = 2131755411;
		/** 版本 **/
		public static final int umcsdk_pref_item2 = 2131755412;
		/** 用于显示Demo内的版本 **/
		public static final int umcsdk_pref_value1 = 2131755413;
		/** 用于显示SDK内的版本 **/
		public static final int umcsdk_pref_value2 = 2131755414;
		/** 快捷登陆按钮文字 **/
		public static final int umcsdk_sms_login = 2131755415;
		/** 动态码错误 **/
		public static final int umcsdk_smscode_error = 2131755416;
		/** 请在X秒后重新获取 **/
		public static final int umcsdk_smscode_wait_time = 2131755417;
		/** 短信登录失败 **/
		public static final int umcsdk_smslogin_failure = 2131755418;
		/** 确定 **/
		public static final int umcsdk_sure = 2131755419;
		/** 切换账号按钮文字 **/
		public static final int umcsdk_switch_account = 2131755420;
		/** 身份校验按钮文字 **/
		public static final int umcsdk_verify_identity = 2131755421;
		/** 用于显示版本号 **/
		public static final int umcsdk_version_name = 2131755422;
		private string() {}
	}
}
