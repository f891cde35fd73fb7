/*
 * List of EmergencyInfo items where each change copies the backing array, so iterators read a
 * fixed snapshot.
 */
package jp.co.valvilio.beauty.android.domain.model.pitari

import java.util.concurrent.CopyOnWriteArrayList

class EmergencyInfos : CopyOnWriteArrayList<EmergencyInfo>()
