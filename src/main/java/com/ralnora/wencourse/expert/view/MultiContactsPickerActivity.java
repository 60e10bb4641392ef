/*
 * Shows the device's contacts that have a phone number as a checkable list grouped under
 * first-letter headers, and returns the checked numbers to the caller. initUI loads contacts
 * through the Contacts query and keeps each contact's first number longer than 8 characters. It
 * pre-checks contacts whose number is in the incoming "phone" string list, sorts them by first
 * letter and records where each letter group starts. The item listener toggles selection in
 * contactList and keeps checkedNumber and the counter text in step, and the side bar jumps to a
 * group through the letters map. The confirm button sends the checked numbers back as "phone" with
 * RESULT_OK.
 */
package com.ralnora.wencourse.expert.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.PhoneNumber;
import com.github.tamir7.contacts.Query;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.expert.adapter.ContactRecyclerAdapter;
import com.ralnora.wencourse.expert.model.ContactItemViewModel;
import com.ralnora.wencourse.util.ValueUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 多选通讯录插件
 */

public class MultiContactsPickerActivity extends BaseActivity implements OnQuickSideBarTouchListener {

    Toolbar toolbar;
    private RecyclerView recyclerContact;
    private TextView txtSelectedNumber;
    private Button btnConfirm;

    private ContactRecyclerAdapter adapter;

    /**
     * Count shown in txtSelectedNumber; it starts from the size of the incoming list and moves by
     * one on each toggle.
     */
    private int checkedNumber = 0;

    /**
     * Sorted contacts; adapter positions index straight into this list, so it must keep the order
     * it had when handed to setMlist.
     */
    private ArrayList<ContactItemViewModel> contactList;

    /**
     * Maps each first letter (or #) to the adapter position of the first contact in that group; it
     * is filled only after sorting.
     */
    HashMap<String, Integer> letters = new HashMap<>();
    QuickSideBarView quickSideBarView;
    QuickSideBarTipsView quickSideBarTipsView;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_multi_contacts_picker);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerContact = (RecyclerView) findViewById(R.id.recycler_contact);
        txtSelectedNumber = (TextView) findViewById(R.id.txt_selected_number);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        quickSideBarView = (QuickSideBarView) findViewById(R.id.quickSideBarView);
        quickSideBarTipsView = (QuickSideBarTipsView) findViewById(R.id.quickSideBarTipsView);

    }

    @Override
    protected void initListener() {
        btnConfirm.setOnClickListener(this);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
    }

    @Override
    protected void initUI() {

        // Contacts must be initialized before getQuery is called further down.
        Contacts.initialize(this);

        View container = findViewById(R.id.status_view);

        int statusBarHeight = 0;

        // The status_view placeholder takes the status bar height only on KitKat and later;
        // otherwise it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }

        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            containerLayoutParams.height = statusBarHeight;
        }

        toolbar.setTitle("选择服务对象");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        //Set LayoutManager
        adapter = new ContactRecyclerAdapter(this);
        recyclerContact.setLayoutManager(new LinearLayoutManager(this));
        recyclerContact.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        adapter.setOnItemClickListener(new ContactRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Toggles the tapped contact in both the model list and the adapter, then moves
                // the count by one; e.g. tapping an unchecked item with checkedNumber 2 makes it
                // 3, and the label shows 3.
                boolean isChecked = contactList.get(position).isSelected();
                contactList.get(position).setSelected(!isChecked);
                adapter.setItemChecked(!isChecked, position);
                if (isChecked) {
                    checkedNumber--;
                } else {
                    checkedNumber++;
                }
                txtSelectedNumber.setText(String.format(getString(R.string.title_selected_contacts_number), checkedNumber));
            }
        });


        Intent intent = getIntent();
        ArrayList<String> selectedPhoneNumber = intent.getStringArrayListExtra("phone");
        ArrayList<String> customLetters = new ArrayList<>();

        Query q = Contacts.getQuery();
        q.hasPhoneNumber();
        List<Contact> contacts = q.find();
        contactList = new ArrayList<>();
        if (contacts.size() > 0) {
            for (Contact contact : contacts) {
                //Only add contact has phone number
                String phoneNumber = "";
                // Takes the first number longer than 8 characters; a contact with only shorter
                // numbers keeps an empty string and is skipped below.
                for (PhoneNumber p : contact.getPhoneNumbers()) {
                    if (p.getNumber().length() > 8) {
                        phoneNumber = p.getNumber();
                        break;
                    }
                }

                // Process the phone number
                if (!TextUtils.isEmpty(phoneNumber)) {
                    ContactItemViewModel viewModel = new ContactItemViewModel();
                    viewModel.setName(contact.getDisplayName());
                    viewModel.setPhone(phoneNumber);
                    viewModel.setSelected(false);

                    // Pre-checks the item only when this exact number string was passed in by the
                    // caller.
                    if (selectedPhoneNumber != null && selectedPhoneNumber.contains(phoneNumber)) {
                        viewModel.setSelected(true);
                    }

                    // The header letter is the first character of the pinyin returned for the
                    // upper-cased first character of the name; anything outside A–Z, such as a
                    // digit, becomes #.
                    String firstLetter = Pinyin.toPinyin(contact.getDisplayName().toUpperCase().charAt(0)).substring(0, 1);
                    char firstChar = firstLetter.charAt(0);
                    if (!(firstChar >= 'A' && firstChar <= 'Z')) {
                        firstLetter = "#";
                    }
                    viewModel.setFirstLetter(firstLetter);
                    contactList.add(viewModel);
                }
            }
        }


        // Orders by that first letter alone, with every initial outside A–Z mapped to 0 so the #
        // group comes first; Collections.sort is stable, so contacts sharing a letter keep the
        // query's order.
        Collections.sort(contactList, new Comparator<ContactItemViewModel>() {
            @Override
            public int compare(ContactItemViewModel contactItemViewModel, ContactItemViewModel t1) {
                String firstLetter;
                firstLetter = Pinyin.toPinyin(contactItemViewModel.getName().toUpperCase().charAt(0)).substring(0, 1);
                char firstChar1 = firstLetter.charAt(0);
                firstLetter = Pinyin.toPinyin(t1.getName().toUpperCase().charAt(0)).substring(0, 1);
                char firstChar2 = firstLetter.charAt(0);
                firstChar1 = (firstChar1 >= 'A' && firstChar1 <= 'Z') ? firstChar1 : 0;
                firstChar2 = (firstChar2 >= 'A' && firstChar2 <= 'Z') ? firstChar2 : 0;
                return firstChar1 > firstChar2 ? 1 : (firstChar1 == firstChar2 ? 0 : -1);
            }
        });

        // Because the list is now grouped, the first index seen for a letter is where its group
        // starts; e.g. sorted initials #, A, A, B give {#:0, A:1, B:3} and side bar letters #, A,
        // B.
        int position = 0;
        for (ContactItemViewModel viewModel : contactList) {
            if (!letters.containsKey(viewModel.getFirstLetter())) {
                letters.put(viewModel.getFirstLetter(), position);
                customLetters.add(viewModel.getFirstLetter());
            }
            position++;
        }
        if (customLetters.size() > 0) {
            // Sorting the letters puts # before A–Z because its character code is lower.
            Collections.sort(customLetters);
        }

        // The counter starts from the number of phone strings passed in, not from the number of
        // matching rows.
        if (selectedPhoneNumber != null) {
            checkedNumber = selectedPhoneNumber.size();
            txtSelectedNumber.setText(String.format(getString(R.string.title_selected_contacts_number), selectedPhoneNumber.size()));
        }
        quickSideBarView.setLetters(customLetters);
        adapter.setMlist(contactList);

        adapter.notifyDataSetChanged();
        recyclerContact.setAdapter(adapter);
        // Sticky headers are drawn from the adapter and are added after setAdapter.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerContact.addItemDecoration(headersDecor);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                ArrayList<String> selectedPhoneNumber = new ArrayList<>();
                // Collects phones in list order from every selected item; an empty list is still
                // returned with RESULT_OK.
                for (ContactItemViewModel item : contactList) {
                    if (item.isSelected()) {
                        selectedPhoneNumber.add(item.getPhone());
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("phone", selectedPhoneNumber);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // Shows the touched letter in the tip view, then scrolls to that group's start only if
        // some contact has that letter.
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            recyclerContact.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The tip bubble is visible only while a finger is on the side bar.
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }


}
