package com.calvaria.combowordsru;

public final class R {
    public R() {
    }

    public static final class style {
        public static final int Theme_Transparent = 2131165184;

        public style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int cancel = 2131099654;
        public static final int coins = 2131099652;
        public static final int congratulations_message = 2131099660;
        public static final int correct = 2131099657;
        public static final int game_review = 2131099661;
        public static final int hide_incorrect_letters_from_puzzle_cost = 2131099649;
        public static final int incorrect_word = 2131099651;
        public static final int level = 2131099656;
        public static final int next_button = 2131099658;
        public static final int not_enough_money = 2131099655;
        public static final int ok = 2131099653;
        public static final int play = 2131099663;
        public static final int play_findnumber_button = 2131099668;
        public static final int play_other_games = 2131099667;
        public static final int play_sortit_button = 2131099666;
        public static final int rate_us = 2131099665;
        public static final int show_correct_letters_cost = 2131099650;
        public static final int thanks = 2131099662;
        public static final int ura = 2131099659;
        public static final int you_earned_money = 2131099664;

        public string() {
        }
    }

    public static final class layout {
        public static final int game = 2130903040;
        public static final int game_over_screen = 2130903041;
        public static final int main = 2130903042;
        public static final int next_level = 2130903043;

        public layout() {
        }
    }

    public static final class id {
        public static final int congratulations_text_view = 2131230733;
        public static final int container = 2131230720;
        public static final int first_image = 2131230724;
        public static final int game_stat_header_layout = 2131230721;
        public static final int letters_grid_view = 2131230728;
        public static final int level_number_text_view = 2131230722;
        public static final int money_earned_text_view = 2131230723;
        public static final int play_findnumber_game_button = 2131230731;
        public static final int play_game_button = 2131230732;
        public static final int play_sortit_game_button = 2131230730;
        public static final int plus_image = 2131230726;
        public static final int puzzle_cells = 2131230727;
        public static final int review_game_on_gplay_button = 2131230729;
        public static final int second_image = 2131230725;
        public static final int show_next_puzzle = 2131230734;

        public id() {
        }
    }

    public static final class drawable {
        public static final int background = 2130837504;
        public static final int button = 2130837505;
        public static final int icon = 2130837506;
        public static final int letterbutton = 2130837507;
        public static final int letterplate = 2130837508;
        public static final int letterplate_1 = 2130837509;
        public static final int levelplate = 2130837510;
        public static final int moneyplate = 2130837511;
        public static final int moneyplate1 = 2130837512;
        public static final int orange_button = 2130837513;
        public static final int pic_10_19 = 2130837514;
        public static final int pic_10_20 = 2130837515;
        public static final int pic_11_21 = 2130837516;
        public static final int pic_11_22 = 2130837517;
        public static final int pic_12_23 = 2130837518;
        public static final int pic_12_24 = 2130837519;
        public static final int pic_13_25 = 2130837520;
        public static final int pic_13_26 = 2130837521;
        public static final int pic_14_27 = 2130837522;
        public static final int pic_14_28 = 2130837523;
        public static final int pic_15_29 = 2130837524;
        public static final int pic_15_30 = 2130837525;
        public static final int pic_16_31 = 2130837526;
        public static final int pic_16_32 = 2130837527;
        public static final int pic_17_33 = 2130837528;
        public static final int pic_17_34 = 2130837529;
        public static final int pic_18_35 = 2130837530;
        public static final int pic_18_36 = 2130837531;
        public static final int pic_19_37 = 2130837532;
        public static final int pic_19_38 = 2130837533;
        public static final int pic_1_1 = 2130837534;
        public static final int pic_1_2 = 2130837535;
        public static final int pic_20_39 = 2130837536;
        public static final int pic_20_40 = 2130837537;
        public static final int pic_21_41 = 2130837538;
        public static final int pic_21_42 = 2130837539;
        public static final int pic_22_43 = 2130837540;
        public static final int pic_22_44 = 2130837541;
        public static final int pic_23_45 = 2130837542;
        public static final int pic_23_46 = 2130837543;
        public static final int pic_24_47 = 2130837544;
        public static final int pic_24_48 = 2130837545;
        public static final int pic_25_49 = 2130837546;
        public static final int pic_25_50 = 2130837547;
        public static final int pic_26_51 = 2130837548;
        public static final int pic_26_52 = 2130837549;
        public static final int pic_27_53 = 2130837550;
        public static final int pic_27_54 = 2130837551;
        public static final int pic_28_55 = 2130837552;
        public static final int pic_28_56 = 2130837553;
        public static final int pic_29_57 = 2130837554;
        public static final int pic_29_58 = 2130837555;
        public static final int pic_2_3 = 2130837556;
        public static final int pic_2_4 = 2130837557;
        public static final int pic_30_59 = 2130837558;
        public static final int pic_30_60 = 2130837559;
        public static final int pic_3_5 = 2130837560;
        public static final int pic_3_6 = 2130837561;
        public static final int pic_4_7 = 2130837562;
        public static final int pic_4_8 = 2130837563;
        public static final int pic_5_10 = 2130837564;
        public static final int pic_5_9 = 2130837565;
        public static final int pic_6_11 = 2130837566;
        public static final int pic_6_12 = 2130837567;
        public static final int pic_7_13 = 2130837568;
        public static final int pic_7_14 = 2130837569;
        public static final int pic_8_15 = 2130837570;
        public static final int pic_8_16 = 2130837571;
        public static final int pic_9_17 = 2130837572;
        public static final int pic_9_18 = 2130837573;
        public static final int playbutton = 2130837574;
        public static final int playbutton_1 = 2130837575;
        public static final int plus_add_green = 2130837576;
        public static final int removelettersbutton = 2130837577;
        public static final int showletterbutton = 2130837578;

        public drawable() {
        }
    }

    public static final class dimen {
        public static final int game_over_buttons = 2131034121;
        public static final int game_over_congratulations = 2131034120;
        public static final int level_number_text_size = 2131034113;
        public static final int main_menu_app_name_text_size = 2131034112;
        public static final int money_amount_text_size = 2131034114;
        public static final int picture_sets_button_text = 2131034116;
        public static final int reveals_number = 2131034115;
        public static final int set_complete_buttons = 2131034118;
        public static final int set_complete_congratulation_message = 2131034117;
        public static final int ura = 2131034119;

        public dimen() {
        }
    }

    public static final class color {
        public static final int transparent_white = 2130968576;

        public color() {
        }
    }

    public static final class attr {
        public attr() {
        }
    }
}
