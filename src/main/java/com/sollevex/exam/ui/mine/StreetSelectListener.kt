/*
 * Applies a city-popup street choice to FirefightersOurUnitActivity: the chosen entry's name goes
 * into tvTownshipStreet and its iD, as a string, into TownID.
 */
package com.sollevex.exam.ui.mine

import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.window.CityPopupKtWindow

class StreetSelectListener(
    private val optionsItems: MutableList<AreaDictionaryResponse>,
    private val activity: FirefightersOurUnitActivity
) : CityPopupKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(options: Int) {
        if (optionsItems.isEmpty()) {
            return
        }
        // An empty list or an out-of-range index, such as -1, changes nothing.
        if (options >= 0 && options < optionsItems.size) {
            activity.mBind.tvTownshipStreet.text = optionsItems[options].name
            activity.TownID = optionsItems[options].iD.toString()
        }
    }
}
