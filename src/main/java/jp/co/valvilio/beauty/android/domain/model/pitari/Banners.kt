package jp.co.valvilio.beauty.android.domain.model.pitari

import java.util.concurrent.CopyOnWriteArrayList

/**
 * バナー一覧のクラス
 */

class Banners : CopyOnWriteArrayList<Banner>()
