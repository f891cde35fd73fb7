package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.valvilio.beauty.android.domain.model.StaffDetails

/**
 * Kana, name and position at the top of the staff details.
 */
@Composable
fun StaffNameSection(staffNameKana: String, staffName: String, staffPosition: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = Dimens.padding_16dp, top = Dimens.padding_16dp, end = Dimens.padding_16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (staffNameKana.isNotEmpty()) {
            Text(text = staffNameKana, style = textStyleNormal().copy(color = AppColors.gray_828282, fontSize = Dimens.text_size_10sp))
        }
        Text(text = staffName, style = textStyleBold().copy(fontSize = Dimens.text_size_18sp, lineHeight = Dimens.text_size_24sp))
        if (staffPosition.isNotEmpty()) {
            Text(text = staffPosition, modifier = Modifier.padding(top = Dimens.padding_4dp), style = textStyleNormal().copy(color = AppColors.gray_828282))
        }
    }
}

/**
 * The staff member's catch copy and message; an empty one is left out.
 */
@Composable
fun StaffInfoSection(staffDetail: StaffDetails) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding_16dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (staffDetail.catchCopy.isNotEmpty()) {
            Text(text = staffDetail.catchCopy, style = textStyleBold())
        }
        if (staffDetail.message.isNotEmpty()) {
            Text(text = staffDetail.message, style = textStyleNormal())
        }
    }
}

/**
 * Gender, years of experience and the ages the staff member is good with, one labelled row each;
 * an empty value leaves its row out.
 */
@Composable
fun StaffAttributesSection(gender: String, experience: String, goodAge: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding_16dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4dp),
        horizontalAlignment = Alignment.Start
    ) {
        StaffAttributeRow(stringResource(R.string.staff_details_gender), gender)
        StaffAttributeRow(stringResource(R.string.staff_details_experience), experience)
        StaffAttributeRow(stringResource(R.string.staff_details_good_age), goodAge)
    }
}

@Composable
private fun StaffAttributeRow(label: String, value: String) {
    if (value.isEmpty()) return
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Text(text = label, modifier = Modifier.width(Dimens.width_90dp), style = textStyleNormal().copy(color = AppColors.gray_828282))
        Text(text = value, style = textStyleNormal())
    }
}
