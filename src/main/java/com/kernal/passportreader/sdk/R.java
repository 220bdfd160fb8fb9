package com.kernal.passportreader.sdk;

public final class R {
    public static final class anim {
        public static final int scale_animation = 2131034129;
        public static final int scale_reduce_animation = 2131034130;
        public static final int shap = 2131034131;
        public static final int translate_animation = 2131034132;
        public static final int zoomin = 2131034135;
        public static final int zoomout = 2131034136;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427349;
        public static final int activity_vertical_margin = 2131427350;
    }

    public static final class drawable {
        public static final int camera_back = 2130837654;
        public static final int camera_back_nomal = 2130837655;
        public static final int camera_back_pressed = 2130837656;
        public static final int ex_doc = 2130837717;
        public static final int ex_folder = 2130837718;
        public static final int flash_off = 2130837730;
        public static final int flash_on = 2130837732;
        public static final int folder = 2130837737;
        public static final int frame9 = 2130837738;
        public static final int ic_launcher = 2130837770;
        public static final int locker_btn = 2130837801;
        public static final int locker_btn_def = 2130837802;
        public static final int locker_btn_def01 = 2130837803;
        public static final int locker_btn_down = 2130837804;
        public static final int locker_btn_down01 = 2130837805;
        public static final int picture = 2130837848;
        public static final int spot_dection_off = 2130838234;
        public static final int spot_dection_on = 2130838235;
        public static final int strip_green = 2130838242;
        public static final int style_toast = 2130838243;
        public static final int tack_pic_btn = 2130838248;
    }

    public static final class id {
        public static final int FrameLayout_activity_show_result = 2131689971;
        public static final int FrameLayout_toolbar_show_result = 2131689973;
        public static final int bg_camera_doctype = 2131690110;
        public static final int btn_back = 2131689974;
        public static final int btn_ok = 2131689970;
        public static final int et_httpupload_content = 2131690133;
        public static final int re_et_recogPicture = 2131689968;
        public static final int et_recogPicture = 2131689969;
        public static final int filename_list = 2131690149;
        public static final int img = 2131690150;
        public static final int imgview = 2131690179;
        public static final int imbtn_camera_back = 2131690112;
        public static final int imbtn_flash = 2131690109;
        public static final int imbtn_takepic = 2131690113;
        public static final int imbtn_eject = 2131690114;
        public static final int iv_recogPicture = 2131689972;
        public static final int iv_httpupload_picture = 2131690132;
        public static final int photo_logo = 2131690178;
        public static final int progressBar = 2131690182;
        public static final int relativeLayouttotal = 2131690108;
        public static final int relativeLayout = 2131690148;
        public static final int shape = 2131690180;
        public static final int strip = 2131690181;
        public static final int surfaceViwe = 2131690067;
        public static final int imbtn_spot_dection = 2131690115;
        public static final int text = 2131690106;
        public static final int title = 2131689627;
        public static final int tv_reject_recog = 2131690117;
        public static final int toast_layout_root = 2131690620;
        public static final int showToastInformation = 2131690621;
        public static final int tv_set = 2131689975;
        public static final int tv_camera_doctype = 2131690111;
        public static final int viewfinder_view = 2131690116;
        public static final int tv_httpupload_cancel = 2131690135;
        public static final int tv_httpupload_null = 2131690136;
        public static final int tv_httpupload_ok = 2131690134;
        public static final int tv_httpupload_title = 2131690131;
        public static final int tv_QQ_share_way = 2131690603;
        public static final int tv_email_share_way = 2131690604;
        public static final int tv_wexin_share_way = 2131690605;
        public static final int tv_http_share_way = 2131690606;
        public static final int tv_null = 2131690607;
        public static final int serialdialogTextview = 2131690596;
        public static final int serialdialogEdittext = 2131690597;
        public static final int tv_sort_title = 2131690602;
    }

    public static final class layout {
        public static final int activity_main = 2130968628;
        public static final int activity_show_result = 2130968649;
        public static final int demo_camera = 2130968677;
        public static final int dialog_httpupload = 2130968682;
        public static final int filemanage = 2130968691;
        public static final int filemanage_listview = 2130968692;
        public static final int idcardbean = 2130968698;
        public static final int permission_layout = 2130968732;
        public static final int serialdialog = 2130968848;
        public static final int sort_dialog = 2130968850;
        public static final int toast_layout = 2130968856;
    }

    public static final class menu {
        public static final int main = 2131820544;
    }

    public static final class string {
        public static final int ActivationProgram = 2131297035;
        public static final int Intelligent_detecting_edges = 2131297048;
        public static final int Picture_sharing_mode = 2131297056;
        public static final int US = 2131297062;
        public static final int action_settings = 2131297063;
        public static final int app_name = 2131296450;
        public static final int back = 2131297065;
        public static final int backLastDir = 2131297066;
        public static final int chooserIdCardType = 2131297072;
        public static final int cut_image = 2131297074;
        public static final int distinguish = 2131297076;
        public static final int exit = 2131297085;
        public static final int fileManage = 2131297086;
        public static final int filenoexists = 2131297087;
        public static final int importRecog = 2131297088;
        public static final int networkunused = 2131297091;
        public static final int please_place = 2131297098;
        public static final int save_full_picture = 2131297100;
        public static final int takePicture = 2131297101;
        public static final int too_far_away = 2131297102;
        public static final int tv_QQ_share_way = 2131297103;
        public static final int tv_email_share_way = 2131297104;
        public static final int tv_http_share_way = 2131297105;
        public static final int tv_httpupload_title = 2131297106;
        public static final int tv_wexin_share_way = 2131297107;
        public static final int toast_autofocus_failure = 2131296410;
        public static final int upload_File_failed = 2131297110;
        public static final int upload_success = 2131297111;
        public static final int visa = 2131297112;
        public static final int passport = 2131297096;
        public static final int Household_Register = 2131297044;
        public static final int NTRTTTMTP_01 = 2131297053;
        public static final int Singapore_IDcard = 2131297057;
        public static final int EPT_HK_Macau = 2131297040;
        public static final int NTRTTTMTP = 2131297052;
        public static final int TRTTTMTP = 2131297058;
        public static final int HRPR = 2131297043;
        public static final int chooseRecogType = 2131297071;
        public static final int recognized_failed = 2131297099;
        public static final int New_IDCard_Macau = 2131297055;
        public static final int mrz = 2131297089;
        public static final int IDCard_Macau = 2131297045;
        public static final int unsupportflash = 2131297109;
        public static final int back_confirm = 2131297067;
        public static final int HK_IDcard = 2131297041;
        public static final int Indonesia_Id_Card = 2131297047;
        public static final int exception1 = 2131297078;
        public static final int exception5 = 2131297082;
        public static final int exception4 = 2131297081;
        public static final int exception3 = 2131297080;
        public static final int exception2 = 2131297079;
        public static final int exception9 = 2131297084;
        public static final int exception6 = 2131297083;
        public static final int Driver_license = 2131297039;
        public static final int ID_card = 2131297046;
        public static final int Thailand_id_card = 2131297061;
        public static final int Taiwan_IDcard_front = 2131297059;
        public static final int Taiwan_IDcard_reverse = 2131297060;
        public static final int Beijingsscard = 2131297036;
        public static final int ChineseOfficer = 2131297038;
        public static final int MRTTTP = 2131297049;
        public static final int MyKad = 2131297050;
        public static final int National_health_insurance_card = 2131297054;
        public static final int detectLightspot = 2131297075;
        public static final int closeddetectLightspot = 2131297073;
        public static final int china_driving_license = 2131297070;
        public static final int confirm = 2131296293;
        public static final int cancel = 2131296290;
        public static final int opendetectLightspot = 2131297095;
        public static final int network_unused = 2131297090;
        public static final int please_connect_network = 2131297097;
        public static final int openCameraPermission = 2131297094;
        public static final int online_activation = 2131297093;
        public static final int activation_success = 2131297064;
        public static final int noFoundProgram = 2131297092;
        public static final int NEEPT_HK_Macau = 2131297051;
        public static final int unsupport_auto_focus = 2131297108;
        public static final int license_verification_failed = 2131296333;
        public static final int company_name = 2131296292;
        public static final int HRPO = 2131297042;
        public static final int china_driver = 2131297068;
        public static final int California_driver_license = 2131297037;
        public static final int china_driver01 = 2131297069;
        public static final int exception = 2131297077;
        public static final int dialog_title = 2131296299;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131493023;
        public static final int AppTheme = 2131493024;
    }

    public static final class xml {
        public static final int filepaths = 2131165184;
    }
}
