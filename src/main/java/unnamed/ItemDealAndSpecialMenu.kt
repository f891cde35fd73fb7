/*
 * Draws one selectable card for a deal or special reservation menu, taking all content and flags
 * from a ReservationMenuItem and the selection state from the caller. The outer box handles taps
 * and the selected or disabled styling. Inside, a constraint layout puts a full-height tinted side
 * band next to a content column. The column shows, in order: checkbox, chips, name, image and
 * service text, price and time, then the optional deal link, the conditions panel, the terms text
 * and the non-reservable notice. The composable keeps no state of its own, so the checkbox and
 * border change only when the caller passes a new isChecked after onItemClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationMenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.getSpacialMenuName
import jp.co.valvilio.beauty.android.domain.model.reservation.isDealMaxDisplayVisible
import jp.co.valvilio.beauty.android.domain.model.reservation.isDealMenu

/**
 * isChecked drives both the border and the checkbox. onItemClick is called only for items that are
 * not disabled, and onClickDealMenuLink can only fire when item.isDealMenu is true, because the
 * link row exists only then.
 */
@Composable
fun ItemDealAndSpecialMenu(
    item: ReservationMenuItem,
    isChecked: Boolean,
    onItemClick: () -> Unit,
    onClickDealMenuLink: () -> Unit,
) {
    // Modifier order matters here. Padding comes first, so the 16dp side and 8dp top spacing sits
    // outside the click area, the background and the border. There is no bottom padding, so
    // stacked cards are spaced only by each card's 8dp top padding. Background and border share
    // the 8dp radius so they line up. A checked card gets a 2dp pink border and an unchecked one a
    // 1dp gray border. Disabled only changes the fill, not the border.
    Box(
        modifier = Modifier
            .padding(start = padding_16dp, top = padding_8dp, end = padding_16dp)
            .fillMaxWidth()
            .onSafeClick {
                // A tap on a disabled card is swallowed here, so the caller never receives it.
                if (item.isDisable.not()) {
                    onItemClick()
                }
            }
            .background(
                color = if (item.isDisable) gray_f7f7f7 else white,
                shape = RoundedCornerShape(padding_8dp)
            )
            .border(
                width = if (isChecked) padding_2dp else width_1dp, // Nhấn mạnh border hơn lúc active
                color = if (isChecked) pink_F3ABBF else gray_D1D1D1,
                shape = RoundedCornerShape(padding_8dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The layout fills the card, and the card's height comes from the content column, which
        // lets the side band stretch to match it.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // liveTag references the side band and content references the column; the column is
            // placed relative to the band's end.
            val (liveTag, content) = createRefs()

            // The band is gray when disabled and pink otherwise. Only its left corners are
            // rounded, with the card's 8dp radius, so it sits flush with the card's left edge.
            Box(
                modifier = Modifier
                    .background(
                        color = if (item.isDisable) gray_D1D1D1 else pink_F3ABBF,
                        shape = RoundedCornerShape(
                            topStart = padding_8dp,
                            bottomStart = padding_8dp
                        )
                    )
                    .constrainAs(liveTag) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Linking both top and bottom to the parent with fillToConstraints makes
                        // the band as tall as the card; otherwise it would only wrap its label.
                        height = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The label stays white even for disabled items, since the band color alone shows
                // the disabled state.
                Text(
                    modifier = Modifier
                        .rotate()
                        .padding(start = padding_16dp, top = padding_4dp, bottom = padding_4dp),
                    text = stringResource(R.string.menu_spacial_menu_text),
                    style = TextStyle(
                        color = white,
                        fontSize = text_size_12sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = text_size_14sp
                    )
                )
            }

            // The column starts at the band's end and reaches the parent's end. fillToConstraints
            // makes it take exactly the remaining width, so long names and service text wrap
            // instead of running under the card edge. Only its top is linked, so its own height
            // sets the card height.
            Column(
                modifier = Modifier
                    .padding(padding_16dp)
                    .constrainAs(content) {
                        start.linkTo(liveTag.end)
                        width = Dimension.fillToConstraints
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The checkbox is pinned to the right end of the column and hidden for disabled
                // items by passing the negated isDisable.
                MenuCheckBoxScreen(
                    modifier = Modifier.align(alignment = Alignment.End),
                    visible = item.isDisable.not(),
                    checked = isChecked
                )

                // The deal chip appears only for deal menus; targets and types come straight from
                // the item's mapped lists.
                MenuChipViewScreen(
                    modifier = Modifier.padding(top = padding_16dp),
                    mappedTarget = item.mapTargets,
                    mappedType = item.mapTypes,
                    showDealChip = item.isDealMenu,
                    isSelected = item.isDisable
                )

                // The context is read from the composition here because getSpacialMenuName needs a
                // Context to build the name.
                val context = LocalContext.current
                val menuName = item.getSpacialMenuName(context)

                // The name uses the same gray-when-disabled rule as the other item texts.
                Text(
                    modifier = Modifier.padding(top = padding_10dp),
                    text = menuName,
                    style = TextStyle(
                        color = if (item.isDisable) gray_828282 else black_333333,
                        fontSize = text_size_14sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = text_size_20sp
                    )
                )

                Row(
                    modifier = Modifier
                        .padding(top = padding_16dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(padding_8dp)
                ) {
                    // Each child appears only when its string is non-empty. If both the image URL
                    // and the service text are empty, the row still adds 16dp of top padding with
                    // nothing in it.
                    if (item.menuImageUrl.isNotEmpty()) {
                        MenuImage(imageUrl = item.menuImageUrl, isDisable = item.isDisable)
                    }

                    // The service text takes whatever width is left after the image, with 8dp
                    // between them.
                    if (item.menuService.isNotEmpty()) {
                        Text(
                            text = item.menuService,
                            style = TextStyle(
                                color = if (item.isDisable) gray_828282 else black_333333,
                                fontSize = text_size_12sp,
                                fontWeight = FontWeight.W300,
                                lineHeight = text_size_18sp
                            )
                        )
                    }
                }

                // This row is right-aligned. Both texts use alignByBaseline, so the 22sp price and
                // the 12sp time share a text baseline instead of lining up by their bottom edges.
                Row(
                    modifier = Modifier
                        .padding(top = padding_16dp)
                        .align(alignment = Alignment.End),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(padding_10dp)
                ) {
                    // The price is pink for active items and gray for disabled ones; it is shown
                    // as given, with no formatting here.
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = item.menuPrice,
                        style = TextStyle(
                            color = if (item.isDisable) gray_828282 else pink_cc577,
                            fontSize = text_size_22sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = text_size_22sp,
                        )
                    )
                    // The operation time is always gray, whether or not the item is disabled.
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = item.menuOperationTime,
                        style = TextStyle(
                            color = gray_828282,
                            fontSize = text_size_12sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = text_size_16sp
                        )
                    )
                }
                // Được dùng trong Dealmenu
                if (item.isDealMenu) {
                    // The link row has its own click handler that does not check isDisable, so
                    // onClickDealMenuLink also fires on disabled deal cards.
                    Row(
                        modifier = Modifier
                            .padding(top = padding_8dp)
                            .align(alignment = Alignment.End)
                            .onSafeClick {
                                onClickDealMenuLink()
                            },
                        horizontalArrangement = Arrangement.spacedBy(padding_7dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.menu_list_view_pd_link_text),
                            style = TextStyle(
                                color = gray_828282,
                                fontSize = text_size_10sp,
                                fontWeight = FontWeight.W600,
                                lineHeight = text_size_13sp
                            )
                        )
                        // The arrow has a null content description because the text beside it
                        // already carries the link's meaning.
                        Image(
                            painter = painterResource(id = R.drawable.ic_right_arrow_blue),
                            contentDescription = null
                        )
                    }
                }

                // This flag is checked on its own, separately from isDealMenu. If useCondText and
                // menuPostLimit are both empty, an empty gray box still renders, with 8dp inner
                // padding and a 16dp top margin.
                if (item.isDealMaxDisplayVisible) {
                    Box(
                        modifier = Modifier
                            .padding(top = padding_16dp)
                            .fillMaxWidth()
                            .background(
                                color = gray_f7f7f7,
                                shape = RoundedCornerShape(padding_4dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The two label–value rows are spaced 4dp apart, and each row appears only
                        // when its value is non-empty.
                        Column(
                            modifier = Modifier.padding(padding_8dp),
                            verticalArrangement = Arrangement.spacedBy(padding_4dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This row pairs the usage-condition label, in bold, with the item's
                            // condition text, in light weight.
                            if (item.useCondText.isNotEmpty()) {
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(padding_8dp)
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.menu_spa_dialog_usage_condition),
                                        style = TextStyle(
                                            color = gray_828282,
                                            fontSize = text_size_10sp,
                                            fontWeight = FontWeight.W600,
                                            lineHeight = text_size_13sp
                                        )
                                    )
                                    Text(
                                        text = item.useCondText,
                                        style = TextStyle(
                                            color = gray_828282,
                                            fontSize = text_size_10sp,
                                            fontWeight = FontWeight.W300,
                                            lineHeight = text_size_13sp
                                        )
                                    )
                                }
                            }

                            // This row pairs the posting-restriction label with the item's limit
                            // text, using the same styling as the condition row above.
                            if (item.menuPostLimit.isNotEmpty()) {
                                Row(
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(padding_8dp)
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.menu_spa_dialog_posting_restriction),
                                        style = TextStyle(
                                            color = gray_828282,
                                            fontSize = text_size_10sp,
                                            fontWeight = FontWeight.W600,
                                            lineHeight = text_size_13sp
                                        )
                                    )
                                    Text(
                                        text = item.menuPostLimit,
                                        style = TextStyle(
                                            color = gray_828282,
                                            fontSize = text_size_10sp,
                                            fontWeight = FontWeight.W300,
                                            lineHeight = text_size_13sp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // The terms text is centered and has no click handler in this composable.
                if (item.isDealMenu) {
                    Text(
                        modifier = Modifier
                            .padding(top = padding_16dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.menu_list_view_terms_of_use_button_text),
                        style = TextStyle(
                            color = gray_828282,
                            fontSize = text_size_10sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = text_size_14sp
                        )
                    )
                }

                // The non-reservable notice depends only on isReservable, so it can appear on an
                // enabled card, and a disabled card may lack it.
                if (item.isReservable.not()) {
                    Text(
                        modifier = Modifier
                            .padding(top = padding_16dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        text = stringResource(id = R.string.reservation_menu_non_reservation_round),
                        style = TextStyle(
                            color = gray_828282,
                            fontSize = text_size_14sp,
                            fontWeight = FontWeight.W300,
                            lineHeight = text_size_20sp
                        ),
                    )
                }
            }
        }
    }
}
