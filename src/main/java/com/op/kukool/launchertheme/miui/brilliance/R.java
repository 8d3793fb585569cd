package com.op.kukool.launchertheme.miui.brilliance;

public final class R {
	
	public static final class attr {
	}
	
	public static final class style {
        public static final int AppBaseTheme=2131099648;
        public static final int AppTheme=2131099649;
    }
	
	public static final class string {
        public static final int app_name = 0x7f030000;
        public static final int press_to_download = 0x7f030001;
        public static final int launcher_download_url = 0x7f030002;
        public static final int theme_title = 0x7f030003;
    }
	
	public static final class bool {
		public static final int 
		config_support_dynamic_clock = 0x7f040000,
		config_support_dynamic_calendar = 0x7f040001;
	}
	
	public static final class color {
		public static final int 
			config_clock_second_hand_color = 0x7f050000,
			config_clock_minute_hour_hand_color = 0x7f050001,
			config_calendar_color_week = 0x7f050002,
			config_calendar_color_day = 0x7f050003;
    }
	
	public static final class drawable {
        public static final int appfunc_folderback=0x7f020000;
        public static final int browser=0x7f020001;
        public static final int calculator=0x7f020002;
        public static final int calendar=0x7f020003;
        public static final int calendar_board=0x7f020004;
        public static final int camera=0x7f020005;
        public static final int clock=0x7f020006;
        public static final int clock_dial_plate=0x7f020007;
        public static final int com_google_android_apps_maps__com_google_android_maps_mapsactivity=0x7f020008;
        public static final int contacts=0x7f020009;
        public static final int default_wallpaper=0x7f02000a;
        public static final int email=0x7f02000b;
        public static final int facebook=0x7f02000c;
        public static final int gallery=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int iconmask=0x7f02000f;
        public static final int kukool_memoryclean=0x7f020010;
        public static final int kukool_mysettings=0x7f020011;
        public static final int kukool_recommend_mask=0x7f020012;
        public static final int kukool_theme=0x7f020013;
        public static final int market=0x7f020014;
        public static final int messaging=0x7f020015;
        public static final int mjweather=0x7f020016;
        public static final int notes=0x7f020017;
        public static final int one_laucner_mysettings=0x7f020018;
        public static final int one_launcher_theme_store=0x7f020019;
        public static final int phone=0x7f02001a;
        public static final int player=0x7f02001b;
        public static final int preview_mode_theme_pre=0x7f02001c;
        public static final int record=0x7f02001d;
        public static final int screen_preview_1=0x7f02001e;
        public static final int screen_preview_2=0x7f02001f;
        public static final int screen_preview_3=0x7f020020;
        public static final int settings=0x7f020021;
        public static final int themepreview=0x7f020022;
        public static final int twitter=0x7f020023;
        public static final int videos=0x7f020024;
        public static final int whatsapp=0x7f020025;
        public static final int youtube=0x7f020026;
    }
	
	
	
}
