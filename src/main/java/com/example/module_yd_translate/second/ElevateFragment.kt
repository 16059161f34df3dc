/*
 * Builds the study screen as Compose UI inside a Fragment: a two-part nested scroll view with a
 * daily word-plan card and shortcut images on top and a list of reading books below. ElevatePage
 * keeps the page data in remembered Compose state, reloads it on every resume through two
 * coroutines, and passes values and click lambdas down to WordCard and ReadingEnglishBookItem,
 * which only draw and report clicks. Navigation either passes through
 * MemberUtils.checkFuncEnableV2 with one shared key or waits for a rewarded-ad callback before
 * starting another activity. getFrontCover turns a book title into a cover image.
 */
package com.example.module_yd_translate.second

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.rememberCoroutineScope
import com.example.module_ui_compose.view.BannerAdView
import com.example.module_yd_translate.R
import com.example.module_yd_translate.second.activity.ReadEnglishAssetsActivity
import com.example.module_yd_translate.second.common.color181A2A
import com.example.module_yd_translate.second.common.color2D3E5F
import com.example.module_yd_translate.second.common.color2E303E
import com.example.module_yd_translate.second.common.color333333
import com.example.module_yd_translate.second.common.color78787E
import com.example.module_yd_translate.second.common.colorC0C6C1
import com.example.module_yd_translate.second.common.colorF7F7F7
import com.example.module_yd_translate.second.common.colorFCC53A
import com.example.module_yd_translate.second.common.click
import com.example.module_yd_translate.second.common.nestedscrollview.rememberNestedScrollViewState
import com.example.module_yd_translate.second.common.nestedscrollview.VerticalNestedScrollView
import com.example.module_yd_translate.second.room.entity.ReadEnglishBookEntity
import com.example.module_yd_translate.second.room.viewmodel.ReadEnglishModelFactory
import com.example.module_yd_translate.second.room.viewmodel.ReadEnglishViewModel
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.member.MemberUtils
import com.ll.module_word_english_ll.data.model.Classification
import com.ll.module_word_english_ll.ui.exam.ExamWordActivity
import com.ll.module_word_english_ll.ui.recite.ReciteWordActivity
import com.ll.module_word_english_ll.ui.update.UpdatePlanActivity
import com.ll.module_word_english_ll.ui.word.WordListActivity
import com.ll.module_word_english_ll.ui.word.WordListState
import kotlinx.coroutines.launch

/**
 * The study page, in the second tab of MainActivity.
 */
class ElevateFragment : Fragment() {
    /**
     * The view returned is a ComposeView built on the fragment's context, and its content is
     * ElevatePageContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent(ElevatePageContent) }
}

@Composable
fun ElevatePage() {
    // Coroutines launched in this scope are cancelled when ElevatePage leaves the composition, so
    // loads still running at that point stop.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // viewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // one ReadEnglishViewModel; the factory is used only when no instance exists yet.
    val readEnglishViewModel: ReadEnglishViewModel = viewModel(
        factory = ReadEnglishModelFactory()
    )
    // A snapshot state list, so each change made by loadReadEnglishBooks recomposes the LazyColumn
    // below; remember keeps the same list across recompositions.
    val readEnglishBooks = remember {
        mutableStateListOf<ReadEnglishBookEntity>()
    }
    // These initial values are shown until loadTodayStudy overwrites them, and they match the ones
    // WordCardPreview uses.
    val bookState = remember {
        mutableStateOf(
            Classification("初中词汇真经", R.drawable.book_ic_chuzhong, "初中")
        )
    }
    val tipWordState = remember {
        mutableStateOf("每日5词，剩余370天")
    }
    // Counts are kept as strings because WordCard shows them as text without any arithmetic.
    val needWordsState = remember {
        mutableStateOf("1850")
    }
    val needWordsStudyState = remember {
        mutableStateOf("5")
    }
    // The block runs on each ON_RESUME, so coming back from any screen opened here reloads both
    // the book list and today's plan. With the key Unit, it is not restarted by recomposition.
    LifecycleResumeEffect(Unit) {
        // The two loads run in separate coroutines, so a suspension in one does not delay the
        // other.
        scope.launch {
            loadReadEnglishBooks(readEnglishViewModel, readEnglishBooks)
        }
        scope.launch {
            loadTodayStudy(bookState, tipWordState, needWordsState, needWordsStudyState)
        }
        // The lambda has to end with onPauseOrDispose; nothing needs releasing here, so it is
        // empty.
        onPauseOrDispose {

        }
    }
    // The plan-change screen opens only inside the callback passed to loadRewardVideoAdPop, so it
    // depends on AdUtils invoking that callback.
    val onChangePlanClick: () -> Unit = {
        AdUtils
            .getInstance()
            .loadRewardVideoAdPop(context as Activity) {
                UpdatePlanActivity.start(context)
            }
    }
    // Every gated action on this page uses the same function key, "moduleUserFunc1Activity"; the
    // screen starts only from the callback.
    val onStudyClick: () -> Unit = {
        MemberUtils.checkFuncEnableV2(
            context as Activity,
            "moduleUserFunc1Activity"
        ) {
            ReciteWordActivity.start(context)
        }
    }
    // The code decides the target: 0 opens the studied-word list, 1 the waiting list, 2 the exam,
    // 3 the record list, and any other value does nothing. No member check is made here; callers
    // wrap it.
    val onFunctionClick: (Int) -> Unit = {
        when (it) {
            0 -> {
                WordListActivity.start(context, WordListState.AlreadyStudy)
            }

            1 -> {
                WordListActivity.start(context, WordListState.WaitStudy)
            }

            2 -> {
                ExamWordActivity.start(context)
            }

            3 -> {
                WordListActivity.start(context, WordListState.RecordStudy)
            }
        }
    }
    // The book is handed to the view model as it is; this lambda does not change readEnglishBooks,
    // which changes only when loadReadEnglishBooks runs again, for example on the next resume.
    val onCollectClick: (ReadEnglishBookEntity) -> Unit = { book ->
        readEnglishViewModel.update(book)
    }
    // The member check runs before the reading screen gets the book along with the fixed argument
    // 1.
    val onReadingEnglishBookItemClick: (ReadEnglishBookEntity) -> Unit = { book ->
        MemberUtils.checkFuncEnableV2(
            context as Activity,
            "moduleUserFunc1Activity"
        ) {
            ReadEnglishAssetsActivity.start(context, 1, book)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // One state object is shared by both content slots of VerticalNestedScrollView.
        val state = rememberNestedScrollViewState()
        VerticalNestedScrollView(
            state = state,
            content1 = {
                Column {
                    Image(
                        painter = painterResource(R.mipmap.a_xuexi_ban_1),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 14.dp, top = 57.dp)
                    )
                    // The image opens the exam (code 2), but only after the member check.
                    Image(
                        painter = painterResource(R.mipmap.a_xuexi_ban_2),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 24.dp, end = 24.dp)
                            .click(onClick = {
                                MemberUtils.checkFuncEnableV2(
                                    context as Activity,
                                    "moduleUserFunc1Activity"
                                ) {
                                    onFunctionClick(2)
                                }
                            })

                    )
                    // Reading .value here subscribes this part of the composition, so values
                    // written by loadTodayStudy redraw the card.
                    WordCard(
                        classification = bookState.value,
                        tipWord = tipWordState.value,
                        needWords = needWordsState.value,
                        needWordsStudy = needWordsStudyState.value,
                        onChangePlanClick = onChangePlanClick,
                        onStudyClick = onStudyClick
                    )
                    BannerAdView()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 21.dp, top = 25.dp, end = 21.dp),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Code 0 opens the studied list. FillBounds stretches the image to exactly
                        // 160 by 80 dp, whatever its aspect ratio.
                        Image(
                            painter = painterResource(R.mipmap.a_xuexi_ban_22),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 160.dp, height = 80.dp)
                                .clickable {
                                    MemberUtils.checkFuncEnableV2(
                                        context as Activity,
                                        "moduleUserFunc1Activity"
                                    ) {
                                        onFunctionClick(0)
                                    }
                                },
                            contentScale = ContentScale.FillBounds
                        )
                        // Code 1 opens the waiting list; this image is 20 dp narrower than its
                        // neighbour.
                        Image(
                            painter = painterResource(R.mipmap.a_xuexi_ban_23),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 140.dp, height = 80.dp)
                                .clickable {
                                    MemberUtils.checkFuncEnableV2(
                                        context as Activity,
                                        "moduleUserFunc1Activity"
                                    ) {
                                        onFunctionClick(1)
                                    }
                                },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            },
            content2 = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(R.mipmap.a_mingzhu_ban_2),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 24.dp, top = 36.dp)
                    )
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(27.dp),
                        modifier = Modifier
                            .padding(vertical = 23.dp)
                    ) {
                        // The key is book.uId, and LazyColumn rejects duplicate keys, so each uId
                        // in readEnglishBooks must be unique. contentType is always 0, so every
                        // item can reuse any other's composition.
                        itemsIndexed(
                            readEnglishBooks,
                            key = { _, book ->
                                book.uId
                            },
                            contentType = { _, _ ->
                                0
                            },
                            itemContent = { _, book ->
                                ReadingEnglishBookItem(
                                    book,
                                    onCollectClick = onCollectClick,
                                    onItemClick = onReadingEnglishBookItemClick
                                )
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Titles are matched exactly. Any title not listed, including an empty one, gets shu_1, the same
 * cover as 傲慢与偏见.
 */
fun getFrontCover(title: String): Int {
    return when (title) {
        "名利场" -> {
            R.mipmap.shu_3
        }

        "老人与海" -> {
            R.mipmap.shu_8
        }

        "雾都孤儿" -> {
            R.mipmap.shu_9
        }

        "动物庄园" -> {
            R.mipmap.shu_2
        }

        "罗密欧与朱丽叶" -> {
            R.mipmap.shu_7
        }

        "歌剧魅影" -> {
            R.mipmap.shu_6
        }

        "小妇人" -> {
            R.mipmap.shu_4
        }

        "小王子" -> {
            R.mipmap.shu_5
        }

        "傲慢与偏见" -> {
            R.mipmap.shu_1
        }

        else -> {
            R.mipmap.shu_1
        }
    }
}

@Preview
@Composable
private fun ReadingEnglishBookItemPreview() {
    // The entity is built from positional arguments, so their meaning follows the order of the
    // ReadEnglishBookEntity constructor.
    ReadingEnglishBookItem(
        entity = ReadEnglishBookEntity(
            0,
            "老人与海",
            "人不是为失败而生的，一个人可以被毁灭，但不能给打败。",
            1000,
            0,
            "人不是为失败而生的，一个人可以被毁灭，但不能给打败。",
            0,
            0
        )
    )
}

/**
 * Draws one book entry: a rounded grey card with the cover at the lower left, the title to the
 * cover's right, the collect icon in the top-right corner, a vocabulary range above the quote, and
 * the quote under the cover. Clicks are only passed up to the caller.
 */
@Composable
internal fun ReadingEnglishBookItem(
    entity: ReadEnglishBookEntity,
    onCollectClick: (ReadEnglishBookEntity) -> Unit = {},
    onItemClick: (ReadEnglishBookEntity) -> Unit = {}
) {
    // The click sits on the whole layout, so a tap anywhere except the collect icon, which has its
    // own click, calls onItemClick.
    ConstraintLayout(
        modifier = Modifier
            .click(
                onClick = {
                    onItemClick(entity)
                }
            )
    ) {
        val (
            card,
            front,
            title,
            collect,
            startText,
            vocabulary,
            startBg,
            quote
        ) = createRefs()
        // This box is the card that the other elements attach to. Its height is at least 179 dp,
        // and the cover and quote constraints tie into its bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 179.dp)
                .constrainAs(card) {
                    width = Dimension.fillToConstraints
                }
                .background(
                    colorF7F7F7,
                    RoundedCornerShape(6.dp)
                )
        )
        // The cover is 70 by 106 dp, placed 40 dp from the card's start and 28 dp above its
        // bottom. Its image comes from the title through getFrontCover.
        Image(
            painter = painterResource(getFrontCover(entity.read_book_title)),
            contentDescription = "",
            modifier = Modifier
                .height(106.dp)
                .constrainAs(front) {
                    start.linkTo(card.start, 40.dp)
                    bottom.linkTo(card.bottom, 28.dp)
                    width = Dimension.value(70.dp)
                }
                .clip(RoundedCornerShape(10.dp))
        )
        // The title's top lines up with the cover's top, and the title starts 28 dp after the
        // cover's end.
        Text(
            text = entity.read_book_title,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(front.top, 0.dp)
                    start.linkTo(front.end, 28.dp)
                },
            color = color181A2A,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black
        )
        // A read_book_collect of 0 shows a_xuexi_ban_26; any other value, not just 1, shows
        // a_xuexi_ban_27.
        Image(
            painter = painterResource(
                if (entity.read_book_collect == 0) {
                    R.drawable.a_xuexi_ban_26
                } else {
                    R.drawable.a_xuexi_ban_27
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .click(onClick = {
                    onCollectClick(entity)
                })
                .constrainAs(collect) {
                    top.linkTo(card.top, 9.dp)
                    end.linkTo(card.end, 10.dp)
                }
        )
        // The upper bound is always the minimum plus 1000. A read_book_vocabulary_min of 1000, as
        // in the preview, displays "词汇量：1000-2000".
        Text(
            text = "词汇量：${entity.read_book_vocabulary_min}-${entity.read_book_vocabulary_min + 1000}",
            modifier = Modifier
                .constrainAs(vocabulary) {
                    // This text is placed relative to the quote: its bottom sits 12 dp above the
                    // quote's top, and it shares the title's start position.
                    bottom.linkTo(quote.top, 12.dp)
                    start.linkTo(front.end, 28.dp)
                },
            color = Color(0xFF6593FE),
            fontSize = 10.sp
        )
        // The placeholder id "imageId" must equal the key in the inlineContent map below, or the
        // icon will not be drawn in front of the quotation.
        val quotationText =
            buildAnnotatedString {
                // 1. 插入图标占位
                appendInlineContent(
                    id = "imageId",
                )

                // 2. 插入普通文字
                withStyle(
                    SpanStyle(
                        color = color78787E,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(entity.read_book_quotations)
                }
            }
        // Linked on both sides with fillToConstraints, the quote's width is the card's width minus
        // 41 dp and 20 dp. The leading 32 sp icon counts toward the first of the two lines before
        // the ellipsis.
        Text(
            text = quotationText,
            modifier = Modifier
                .constrainAs(quote) {
                    // With the top tied to the cover's bottom and the bottom to the card's bottom,
                    // ConstraintLayout positions the quote between those two edges.
                    top.linkTo(front.bottom, 8.dp)
                    start.linkTo(card.start, 41.dp)
                    end.linkTo(card.end, 20.dp)
                    bottom.linkTo(card.bottom, 16.dp)
                    width = Dimension.fillToConstraints
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            //inlineContent定义Text里可以显示的行内元素的信息
            inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    //标识内联内容的占位符Placeholder
                    Placeholder(
                        width = 32.sp,
                        height = 12.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    ),
                    children = {
                        Icon(
                            painter = painterResource(id = R.mipmap.left),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            tint = Color.Unspecified
                        )
                    }
                )
            )
        )
    }
}

/**
 * The image order sets the index sent to onFunctionClick: btn_yxx is 0, btn_dxx is 1, btn_dczj is
 * 2 and btn_scb is 3, which are the codes ElevatePage maps to screens.
 */
@Composable
private fun FunctionCard(onFunctionClick: (Int) -> Unit) {
    val list = remember {
        listOf(
            R.mipmap.btn_yxx,
            R.mipmap.btn_dxx,
            R.mipmap.btn_dczj,
            R.mipmap.btn_scb
        )
    }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // The raw index is passed upward and no member check is made here.
        itemsIndexed(list) { index, item ->
            Image(
                painter = painterResource(item),
                contentDescription = null,
                modifier = Modifier.click(onClick = {
                    onFunctionClick(index)
                })
            )
        }
    }
}

@Preview
@Composable
private fun WordCardPreview() {
    WordCard(
        classification = Classification("初中词汇真经", R.drawable.book_ic_chuzhong, "初中"),
        tipWord = "每日5词，剩余370天",
        needWords = "1850",
        needWordsStudy = "5",
        onChangePlanClick = {},
        onStudyClick = {}
    )
}

/**
 * Stateless card for today's plan. It shows the daily count under 今日需学 and the overall count under
 * 待学习中, a start button, and the current book with its tip and a change-plan button. Both clicks
 * only call the lambdas passed in.
 */
@Composable
private fun WordCard(
    classification: Classification,
    tipWord: String,
    needWords: String,
    needWordsStudy: String,
    onChangePlanClick: () -> Unit,
    onStudyClick: () -> Unit
) {
    // The padding comes before background, so the white rounded background sits inside the 24 dp
    // side insets and the 20 dp top inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 328.dp)
            .padding(start = 24.dp, top = 20.dp, end = 24.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
    ) {
        Text(
            text = "今日计划",
            color = color333333,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            modifier = Modifier
                .padding(start = 14.dp, top = 17.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 37.dp, top = 17.dp, end = 38.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // drawBehind comes before padding, so size covers the full text box including the 21
            // dp start padding. The underline runs from 10% to 70% of that width, 9.5 px, not dp,
            // below the bottom edge. For a width of 200 px it spans 20 to 140 px.
            Text(
                text = "今日需学",
                modifier = Modifier
                    .drawBehind {
                        val p1 = Offset(
                            x = size.width * 0.1f,
                            y = size.height + 9.5f
                        )
                        val p2 = Offset(
                            x = size.width * 0.7f,
                            y = size.height + 9.5f
                        )
                        drawLine(
                            color = colorFCC53A,
                            start = p1,
                            end = p2,
                            strokeWidth = 2.dp.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
                    .padding(start = 21.dp),
                color = color2D3E5F,
                fontSize = 12.sp
            )
            // This uses the same underline as the label before it, but ends at 64% of the width
            // and is grey instead of yellow.
            Text(
                text = "待学习中",
                modifier = Modifier
                    .drawBehind {
                        val p1 = Offset(
                            x = size.width * 0.1f,
                            y = size.height + 9.5f
                        )
                        val p2 = Offset(
                            x = size.width * 0.64f,
                            y = size.height + 9.5f
                        )
                        drawLine(
                            color = Color(0xFF808290),
                            start = p1,
                            end = p2,
                            strokeWidth = 2.dp.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
                    .padding(start = 21.dp),
                color = color2D3E5F,
                fontSize = 12.sp
            )
        }
        // The left number is needWordsStudy and the right is needWords, matching the two labels in
        // the row above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 38.dp, top = 12.dp, end = 38.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The number is centred in its layout. The unit "词" starts 1 dp after the number, with
            // its bottom 2 dp above the number's bottom.
            ConstraintLayout {
                val (needStudy, unitText) = createRefs()
                Text(
                    text = needWordsStudy,
                    modifier = Modifier
                        .constrainAs(needStudy) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    fontSize = 40.sp,
                    color = color181A2A,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "词",
                    modifier = Modifier
                        .constrainAs(unitText) {
                            start.linkTo(needStudy.end, 1.dp)
                            bottom.linkTo(needStudy.bottom, 2.dp)
                        },
                    fontSize = 12.sp,
                    color = color2D3E5F,
                    fontWeight = FontWeight.Medium
                )
            }
            ConstraintLayout {
                val (needStudy, unitText) = createRefs()
                Text(
                    text = needWords,
                    modifier = Modifier
                        .constrainAs(needStudy) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    fontSize = 40.sp,
                    color = color181A2A,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "词",
                    modifier = Modifier
                        .constrainAs(unitText) {
                            start.linkTo(needStudy.end, 1.dp)
                            bottom.linkTo(needStudy.bottom, 2.dp)
                        },
                    fontSize = 12.sp,
                    color = color2D3E5F,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The modifier order counts here. The outer padding is outside the click area, the yellow
        // background and click area cover the inner 10 dp vertical padding, and the whole visible
        // button is clickable.
        Text(
            text = "开始复习吧",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 16.dp)
                .click(onClick = onStudyClick)
                .background(colorFCC53A, RoundedCornerShape(8.dp))
                .padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Black
        )
        // The Box stacks the row over the stretched background image; the row starts 50 dp below
        // the image's top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Image(
                painter = painterResource(R.mipmap.a_xuexi_ban_7),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 50.dp, end = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(classification.cover),
                    contentDescription = ""
                )
                // weight(1f) gives the text column all the space left over, which pushes the
                // change-plan button to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 31.dp)
                ) {
                    Text(
                        text = classification.title,
                        color = color333333,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black
                    )
                    Text(
                        text = tipWord,
                        color = colorC0C6C1,
                        fontSize = 10.sp,
                        modifier = Modifier
                            .padding(top = 26.dp),
                        fontWeight = FontWeight.Medium
                    )
                }
                // The click is applied before border and padding, so the whole pill, padding
                // included, responds to taps.
                Text(
                    text = "修改计划",
                    color = color2E303E,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .click(onClick = onChangePlanClick)
                        .border(
                            1.dp,
                            Color.Black,
                            CircleShape
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
