package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun GenderText(gender: String) {
    Text(
        text = gender,
        modifier = Modifier
            .wrapContentWidth(),
        style = textStyleNormal().copy(
            color = AppColors.black_333333,
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.text_size_20sp,
        ),
    )
}

@Composable
fun VisitorGenderScreen(
    visitorInfoViewModel: VisitorInfoFormState,
    onGenderSelected: (Int) -> Unit,
) {
    // Stacked top to bottom: label, male row, female row, then the error text while nothing is
    // chosen.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collected as state so the checked radios and the error text recompose whenever
        // visitorGender changes.
        val genderValue by visitorInfoViewModel.visitorGender.collectAsState()
        Text(
            text =
                buildAnnotatedString {
                    withStyle(style = SpanStyle(color = AppColors.black_333333)) {
                        append(stringResource(R.string.str_okcinio_gender))
                    }
                    append(" ")
                    // The trailing marker gets its own color, and the space before it keeps it
                    // apart from the label.
                    withStyle(style = SpanStyle(color = AppColors.pink_cc577)) {
                        append(stringResource(R.string.str_okcinio_dots))
                    }
                },
            fontSize = Dimens.text_size_14sp,
            fontWeight = FontWeight.W700,
            lineHeight = Dimens.text_size_18sp,
        )
        // The whole row is clickable so tapping the text also selects; the radio's own callback
        // reports the same value.
        Row(
            modifier =
                Modifier.height(Dimens.height_40dp).padding(top = Dimens.padding_4dp).onSafeClick {
                    onGenderSelected(Gender.MALE.intValue)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checked only when the stored Int equals this option's intValue, so neither radio is
            // checked for any other value.
            CustomRadioButton(
                selected = genderValue == Gender.MALE.intValue,
                onClick = {
                    onGenderSelected(Gender.MALE.intValue)
                },
                activeColor = AppColors.blue_45a9bc,
                inactiveColor = AppColors.gray_828282,
                modifier = Modifier.padding(end = Dimens.padding_8dp),
            )
            GenderText(stringResource(R.string.str_okcinio_male))
        }
        // Same as the male row, with the FEMALE value and label.
        Row(
            modifier =
                Modifier.height(Dimens.height_40dp).padding(top = Dimens.padding_4dp).onSafeClick {
                    onGenderSelected(Gender.FEMALE.intValue)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CustomRadioButton(
                selected = genderValue == Gender.FEMALE.intValue,
                onClick = {
                    onGenderSelected(Gender.FEMALE.intValue)
                },
                modifier = Modifier.padding(end = Dimens.padding_8dp),
                activeColor = AppColors.blue_45a9bc,
                inactiveColor = AppColors.gray_828282,
            )
            GenderText(stringResource(R.string.str_okcinio_female))
        }
        // No gender selected yet
        if (genderValue == 0) {
            // Shown only for exactly 0; any other value hides it, even one that matches neither
            // option.
            InputErrorScreen(
                errorText = stringResource(R.string.okcinio_error),
            )
        }
    }
}
