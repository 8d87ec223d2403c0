package com.albetra.africangospellyr;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Black=0x7f050002;
        public static final int DarkGrey=0x7f050006;
        public static final int Darkblue=0x7f050003;
        public static final int Grey=0x7f050005;
        public static final int Nav=0x7f050007;
        public static final int Orange=0x7f050004;
        public static final int Red=0x7f050000;
        public static final int White=0x7f050001;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int a3=0x7f020002;
        public static final int about=0x7f020003;
        public static final int aboutgrey=0x7f020004;
        public static final int albums=0x7f020005;
        public static final int albums_grey=0x7f020006;
        public static final int albums_white=0x7f020007;
        public static final int albumsgrey=0x7f020008;
        public static final int bg=0x7f020009;
        public static final int danger=0x7f02000a;
        public static final int form=0x7f02000b;
        public static final int gradient_bg=0x7f02000c;
        public static final int gradient_bg_hover=0x7f02000d;
        public static final int icon=0x7f02000e;
        public static final int icon_albums_tab=0x7f02000f;
        public static final int icon_featured_tab=0x7f020010;
        public static final int icon_photos_tab=0x7f020011;
        public static final int icon_songs_tab=0x7f020012;
        public static final int icon_trivia_tab=0x7f020013;
        public static final int icon_videos_tab=0x7f020014;
        public static final int just=0x7f020015;
        public static final int list_selector=0x7f020016;
        public static final int lyrics=0x7f020017;
        public static final int lyricsgrey=0x7f020018;
        public static final int news=0x7f020019;
        public static final int photos_gray=0x7f02001a;
        public static final int photos_white=0x7f02001b;
        public static final int rightarrow=0x7f02001c;
        public static final int search=0x7f02001d;
        public static final int songs_gray=0x7f02001e;
        public static final int songs_white=0x7f02001f;
        public static final int t1=0x7f020020;
        public static final int t10=0x7f020021;
        public static final int t2=0x7f020022;
        public static final int t3=0x7f020023;
        public static final int t4=0x7f020024;
        public static final int t5=0x7f020025;
        public static final int t6=0x7f020026;
        public static final int t7=0x7f020027;
        public static final int t8=0x7f020028;
        public static final int t9=0x7f020029;
        public static final int trivia=0x7f02002a;
        public static final int triviagrey=0x7f02002b;
        public static final int videos_gray=0x7f02002c;
        public static final int videos_white=0x7f02002d;
    }
    public static final class id {
        public static final int button1=0x7f070019;
        public static final int cur=0x7f070012;
        public static final int displayprofileTv=0x7f070000;
        public static final int flag=0x7f070010;
        public static final int helpText=0x7f07001b;
        public static final int iv_thumbnail=0x7f07000d;
        public static final int l_list_element_super_view=0x7f07000c;
        public static final int listview=0x7f070015;
        public static final int longDesc=0x7f070003;
        public static final int mapview=0x7f07000b;
        public static final int n_admob_bar=0x7f070016;
        public static final int navBar=0x7f070005;
        public static final int navbar_layout=0x7f070004;
        public static final int news_linear_layout=0x7f07000a;
        public static final int profileIv=0x7f070001;
        public static final int scChapter=0x7f070006;
        public static final int scDetail=0x7f070008;
        public static final int scSection=0x7f070007;
        public static final int search=0x7f070013;
        public static final int searchButton=0x7f070017;
        public static final int searchText=0x7f070018;
        public static final int short_desc=0x7f070002;
        public static final int sv_music_ext=0x7f070009;
        public static final int textView1=0x7f07001a;
        public static final int textview=0x7f070014;
        public static final int tv_list_element_album=0x7f07000f;
        public static final int tv_list_element_title=0x7f07000e;
        public static final int txt=0x7f070011;
    }
    public static final class layout {
        public static final int alert_layout=0x7f030000;
        public static final int employee_details=0x7f030001;
        public static final int employee_list_item=0x7f030002;
        public static final int goosip_movies=0x7f030003;
        public static final int list_element_view=0x7f030004;
        public static final int listview_layout=0x7f030005;
        public static final int main=0x7f030006;
        public static final int main1=0x7f030007;
        public static final int main2=0x7f030008;
        public static final int main3=0x7f030009;
        public static final int nbar=0x7f03000a;
        public static final int search=0x7f03000b;
        public static final int specificalbumlist=0x7f03000c;
        public static final int videos_layout=0x7f03000d;
    }
    public static final class raw {
        public static final int sql=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int help_text=0x7f060002;
    }
}
