/*
 * Renders one coupon as a card in a list. The card shows a remotely loaded coupon image, the
 * discount amount, the remaining days and a detail block of usage count, dates, conditions and
 * description. CouponListItemCard asks ReservationConfirmViewModel two things at composition time:
 * whether the coupon is selected, which drives the border and checkbox, and whether it is usable,
 * which drives the background, the checkbox row, the top padding and whether taps reach onClick.
 * CouponImage is called from inside the card's ConstraintLayout and loads its picture through the
 * loader returned by CoilSingleton. Both the card body and the checkbox report taps through the
 * same onClick with the coupon, and the card keeps no remembered state of its own.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData
import jp.co.valvilio.beauty.android.domain.model.reservation.displayDiscount
import jp.co.valvilio.beauty.android.domain.model.reservation.isCouponGift

/**
 * Draws a coupon's image in a fixed square of Dimens.staff_image_size, loading couponImage through
 * Coil. The caller's modifier comes first, so the constrainAs passed in by the card is applied
 * before the size and border.
 */
@Composable
fun CouponImage(coupons: CouponData, modifier: Modifier) {
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).apply {
            data(coupons.couponImage)
            placeholder(R.drawable.ic_default_coupon)
            // Size.ORIGINAL asks Coil to decode at the image's own pixel dimensions instead of the
            // box size. ContentScale.Fit below then shrinks the image to fit the square without
            // cropping.
            size(Size.ORIGINAL)
        }.build(),
        imageLoader = CoilSingleton.getImageLoader(LocalContext.current)
    )
    // The painter's state is observable, so this is read again as the load moves from Loading to
    // Success or Error, and the box recomposes with it.
    val byteError = painter.state is AsyncImagePainter.State.Error
    // a thin border is only drawn for unavailable coupons whose image failed to load
    val size = if (byteError && !coupons.isAvailable) Dimens.width_point5dp else Dimens.width_0dp
    // Uses the same condition as the width. An unavailable coupon whose load failed gets a
    // black_333333 line at 15% alpha. Every other case gets a 0dp transparent border, which draws
    // nothing.
    val color = if (byteError && !coupons.isAvailable) AppColors.black_333333.copy(alpha = 0.15F) else AppColors.transparent
    Box(
        modifier = modifier
            .size(Dimens.staff_image_size)
            .border(size, color), contentAlignment = Alignment.TopStart
    ) {
        // The Image is composed only once loading has ended in Success or Error. While the load is
        // running the box is empty, so the placeholder set on the request is not painted by this
        // Image.
        if (painter.state is AsyncImagePainter.State.Success || byteError) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
fun CouponListItemCard(
    coupon: CouponData,
    reservationConfirmViewModel: ReservationConfirmViewModel,
    onClick: (CouponData) -> Unit
) {
    // Read fresh from the view model on each composition as a plain local rather than remembered
    // state. The border and checkbox therefore show whatever isSelectedCoupon returns the next
    // time this card recomposes.
    var checked = reservationConfirmViewModel.isSelectedCoupon(coupon)
    // Passes only the coupon's isAvailable flag to the view model. The result gates the background
    // colour, the tap handler, the checkbox row and the top padding below.
    val enable = reservationConfirmViewModel.isPointUsable(coupon.isAvailable)
    // Outer padding is 16dp on start, top and end, with none at the bottom. In a list, each card
    // is separated from the one above by its own 16dp top padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = Dimens.padding_16dp, top = Dimens.padding_16dp, end = Dimens.padding_16dp),
        shape = RoundedCornerShape(Dimens.width_8dp),
        border = BorderStroke(
            if (checked) Dimens.width_2dp else Dimens.width_1dp,
            if (checked) AppColors.blue_98ccd6 else AppColors.gray_D1D1D1
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (enable) AppColors.white else AppColors.gray_f7f7f7)
                .onSafeClick { if (enable) onClick(coupon) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The checkbox row is composed only for usable coupons. Its change handler calls the
            // same onClick as the body, so both paths hand the coupon to the caller in the same
            // way.
            if (enable) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.padding_16dp,
                            vertical = Dimens.padding_10dp
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    CheckableButton(
                        checked = checked,
                        onCheckedChange = {
                            checked = !checked
                            onClick(coupon)
                        },
                        checkedColor = AppColors.blue_45a9bc,
                        uncheckedColor = AppColors.gray_828282,
                    )
                }
            }
            // Stands in for the checkbox row when it is absent. An enabled card starts this
            // content at 0dp because the row already sits above it, while a disabled card gets
            // 55dp of top padding instead.
            val topModifier = if (enable) Dimens.padding_0dp else Dimens.padding_55dp
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.padding_16dp,
                        top = topModifier,
                        end = Dimens.padding_16dp,
                        bottom = Dimens.padding_8dp
                    ),
            ) {
                // Seven references are created up front. giftTextRef is attached to a composable
                // only when the coupon is a gift.
                val (couponNameRef, couponImageRef, couponDiscountRef, couponIsGiftRef, giftTextRef, lineRef, couponNumDateRef) = createRefs()
                    Text(
                        modifier = Modifier
                            .constrainAs(couponNameRef) {
                                // Linked to both parent edges and filling the width, so long names
                                // wrap inside the layout's 16dp side padding.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .fillMaxWidth(),
                        text = coupon.couponName,
                        color = AppColors.black_333333,
                        fontSize = Dimens.text_size_16sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = Dimens.text_size_21sp,
                    )

                CouponImage(coupon, Modifier.constrainAs(couponImageRef) {
                    // The image sits 16dp below the name at the start edge. The discount row, the
                    // label above that row and the divider all take their position from this
                    // image.
                    top.linkTo(couponNameRef.bottom, margin = Dimens.padding_16dp)
                    start.linkTo(parent.start)
                })

                    Text(
                        modifier = Modifier.constrainAs(couponDiscountRef){
                            // This label has no top constraint. Linking its bottom to the discount
                            // row's top and its start to the row's start stacks it directly above
                            // the amount, so it moves whenever the row does.
                            bottom.linkTo(couponIsGiftRef.top)
                            start.linkTo(couponIsGiftRef.start)
                        },
                        text = stringResource(id = R.string.coupon_item_total_amount),
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = Dimens.text_size_16sp,
                    )

                Row(
                    modifier = Modifier
                        .constrainAs(couponIsGiftRef) {
                            // Linking both top and bottom to the image centres the row vertically
                            // on the image, 16dp to its right.
                            top.linkTo(couponImageRef.top)
                            bottom.linkTo(couponImageRef.bottom)
                            start.linkTo(couponImageRef.end, margin = Dimens.padding_16dp)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // alignByBaseline overrides the row's Alignment.Bottom for this child. The
                    // 28sp amount and the 16sp label then share one text baseline instead of
                    // lining up by their bottom edges.
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = coupon.displayDiscount,
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_28sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = Dimens.text_size_28sp,
                    )
                    Spacer(modifier = Modifier.width(Dimens.padding_4dp))

                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = stringResource(id = R.string.coupon_item_discount),
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_16sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_21sp,
                        )
                }

                // isCouponGift decides whether the small gray note is composed. When it returns
                // false nothing else moves, since no other element is constrained to giftTextRef.
                if (coupon.isCouponGift()) {
                    Text(
                        modifier = Modifier.constrainAs(giftTextRef) {
                            top.linkTo(
                                couponIsGiftRef.bottom,
                                margin = Dimens.padding_10dp
                            )
                            start.linkTo(couponIsGiftRef.start)
                        },
                        text = stringResource(id = R.string.coupon_item_gift_text),
                        color = AppColors.gray_828282,
                        fontSize = Dimens.text_size_10sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_13sp,
                    )
                }

                Divider(
                    modifier = Modifier.constrainAs(lineRef) {
                        // The divider is placed 16dp below the image and takes its position from
                        // the image's bottom alone, not from the discount row or the gift note.
                        top.linkTo(couponImageRef.bottom, margin = Dimens.padding_16dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    thickness = Dimens.width_1dp,
                    color = AppColors.gray_D1D1D1
                )
                // The 20dp padding comes before constrainAs, so it becomes part of the constrained
                // child. It shows up as a gap between the divider and the remaining-days text.
                Row(
                    modifier = Modifier
                        .padding(top = Dimens.padding_20dp)
                        .constrainAs(couponNumDateRef) {
                            top.linkTo(lineRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = stringResource(id = R.string.coupon_item_left_day),
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_16sp,
                        )
                    Spacer(modifier = Modifier.width(Dimens.padding_4dp))
                    // The day count sits between the label and the unit text, all baseline
                    // aligned. At 20sp bold it is the largest text in this row.
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = coupon.usageRemainingDays.toString(),
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_20sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = Dimens.text_size_20sp,
                    )
                    Spacer(modifier = Modifier.width(Dimens.padding_4dp))
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = stringResource(id = R.string.coupon_item_day),
                            color = AppColors.pink_cc577,
                            fontSize = Dimens.text_size_12sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = Dimens.text_size_16sp,
                        )
                }
            }
            // The detail block is composed for every coupon, enabled or not, below the constraint
            // layout.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = Dimens.padding_16dp,
                        end = Dimens.padding_16dp,
                        bottom = Dimens.padding_16dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 16dp by 8dp band graphic centred above the pink strip. Its empty
                // contentDescription gives it no spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_coupon_band),
                    contentDescription = "",
                    modifier = Modifier
                        .width(Dimens.width_16dp)
                        .height(Dimens.width_8dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(AppColors.red_FAEEF1, RectangleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = Dimens.padding_12dp,
                            top = Dimens.padding_12dp,
                            bottom = Dimens.padding_12dp
                        ),
                        text = stringResource(id = R.string.coupon_detail_usable),
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_10sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_13sp,
                    )
                    // The weighted spacer takes all the width left over, pushing the
                    // remaining-count text to the end of the row.
                    Spacer(modifier = Modifier.weight(1.0F))
                    Text(
                        modifier = Modifier.padding(end = Dimens.padding_16dp),
                        text = buildAnnotatedString {
                            // Two single-space appends on each side of the number give it a
                            // double-space gap from the label and from the unit text.
                            append(stringResource(id = R.string.coupon_detail_remaining))
                            append(" ")
                            append(" ")
                            // Only the number gets the 20sp bold span. The label and unit keep the
                            // Text's own 12sp W600 style.
                            withStyle(SpanStyle(fontSize = Dimens.text_size_20sp, fontWeight = FontWeight.W700)) {
                                // usageRemainingCount goes through
                                // StringUtils.formatNumberWithComma. usageRemainingDays, by
                                // contrast, is shown with a plain toString.
                                append(StringUtils.formatNumberWithComma(coupon.usageRemainingCount))
                            }
                            append(" ")
                            append(" ")
                            append(stringResource(id = R.string.coupon_detail_times))
                        },
                        color = AppColors.pink_cc577,
                        fontSize = Dimens.text_size_12sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = Dimens.text_size_18sp,
                    )
                }
                // 16dp of vertical padding around the 1dp line separates the usage strip from the
                // period and condition details.
                Divider(
                    modifier = Modifier.padding(vertical = Dimens.padding_16dp),
                    thickness = Dimens.width_1dp,
                    color = AppColors.gray_D1D1D1
                )
                // The label and value pairs below follow one pattern: a W600 heading, then the
                // value in W300 with 2dp above it, all full width. Every heading after this first
                // one gets 12dp above it.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.coupon_detail_valid_period),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_16sp,
                )
                // couponDisplayDate, visitDisplayDate, usageCondition and usageDescription are
                // shown exactly as CouponData holds them, with no formatting in this function.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_2dp),
                    text = coupon.couponDisplayDate,
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_12dp),
                    text = stringResource(id = R.string.coupon_detail_visit_period),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_16sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_2dp),
                    text = coupon.visitDisplayDate,
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_12dp),
                    text = stringResource(id = R.string.coupon_detail_conditions),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_16sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_2dp),
                    text = coupon.usageCondition,
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_12dp),
                    text = stringResource(id = R.string.coupon_detail_description),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_16sp,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_2dp),
                    text = coupon.usageDescription,
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_12sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_18sp,
                )
            }
        }
    }
}
