INSERT INTO ward_calls (id, name, icon, favourite) VALUES
(1, 'Chest Pain', 'image_ward_call_chest_pain', 0),
(2, 'Fever', 'image_ward_call_fever', 0),
(3, 'Low Urine Output', 'image_ward_call_low_urine_output', 0);;;
INSERT INTO checklist_items (id, text, ward_call_id, stage_id, checked) VALUES
(1, 'Ask the nurse for a set of observations and an ECG', 1, 1, 0),
(2, 'Check the patient\'s notes and drug chart', 1, 1, 0),
(3, 'Take a focused history of the pain: <b>site, onset, character, radiation</b>', 1, 2, 0),
(4, 'Examine the cardiovascular and respiratory systems', 1, 2, 0),
(5, 'Review the ECG for ischaemic changes', 1, 3, 0),
(6, 'Send troponin, full blood count, renal function and a chest X-ray', 1, 3, 0),
(7, 'Give oxygen only if the saturations are low', 1, 4, 0),
(8, 'Discuss with the registrar if the ECG or troponin is abnormal', 1, 4, 0),
(9, 'Ask for a full set of observations including temperature', 2, 1, 0),
(10, 'Check for recent surgery, lines and catheters', 2, 1, 0),
(11, 'Look for a source of infection', 2, 2, 0),
(12, 'Calculate the early warning score', 2, 2, 0),
(13, 'Take blood cultures before antibiotics', 2, 3, 0),
(14, 'Send full blood count, CRP, lactate and a urine sample', 2, 3, 0),
(15, 'Start antibiotics as the local guideline says if sepsis is suspected', 2, 4, 0),
(16, 'Give fluids and paracetamol as needed', 2, 4, 0),
(17, 'Ask the nurse for the fluid balance chart', 3, 1, 0),
(18, 'Check whether the catheter is blocked', 3, 1, 0),
(19, 'Assess fluid status: pulse, blood pressure and capillary refill', 3, 2, 0),
(20, 'Review nephrotoxic drugs on the drug chart', 3, 2, 0),
(21, 'Send renal function to look for acute kidney injury', 3, 3, 0),
(22, 'Consider a bladder scan', 3, 3, 0),
(23, 'Give a fluid challenge if the patient is dry', 3, 4, 0),
(24, 'Stop nephrotoxic drugs and review in one hour', 3, 4, 0);;;
INSERT INTO checklist_item_details (id, text, icon_id, url, checklist_item_id) VALUES
(1, '<p>Ask for heart rate, blood pressure, respiratory rate, saturations and temperature.</p>', 4, 'https://www.rcplondon.ac.uk', 1),
(2, '<p>A 12-lead ECG should be recorded within 10 minutes of the call.</p>', 2, 'https://www.nice.org.uk', 1),
(3, 'Ask about:<br>\nsite<br>\nonset<br>\ncharacter<br>\nradiation', 5, 'https://www.nice.org.uk', 3),
(4, '<p>Look for ST elevation or depression and new T wave inversion.</p>', 6, 'https://www.nice.org.uk', 5),
(5, '<p>Call the registrar at once for ST elevation.</p>', 4, 'https://www.resus.org.uk', 8),
(6, 'Check:<br>\nthe chest<br>\nthe urine<br>\nwounds<br>\ncannula sites', 5, 'https://www.nice.org.uk', 11),
(7, '<p>Take two sets of cultures from separate sites.</p>', 1, 'https://www.nice.org.uk', 13),
(8, '<p>Give antibiotics within one hour when sepsis is suspected.</p>', 3, 'https://www.nice.org.uk', 15),
(9, '<p>A low blood pressure with a fast pulse suggests the patient is dry.</p>', 2, 'https://www.nice.org.uk', 19),
(10, '<p>Compare the creatinine with the patient\'s baseline.</p>', 6, 'https://www.nice.org.uk', 21),
(11, '<p>Give 250 ml of crystalloid over 15 minutes and reassess.</p>', 3, 'https://www.nice.org.uk', 23);;;
INSERT INTO ward_calls_alerts (id, text, icon_id, ward_call_id, stage_id) VALUES
(1, 'Call for help at once if the patient is unresponsive or not breathing', 6, 1, 1),
(2, 'ST elevation needs urgent senior review', 1, 1, 3),
(3, 'Suspect sepsis in any patient with a fever and abnormal observations', 6, 2, 1),
(4, 'Check allergies before giving antibiotics', 2, 2, 4),
(5, 'Under 0.5 ml/kg/hour for six hours suggests acute kidney injury', 2, 3, 2);;;
INSERT INTO resources (id, title, content) VALUES
(1, 'Guidelines', '<a href="https://www.nice.org.uk">NICE guidance</a>'),
(2, 'Guidelines', '<a href="https://www.resus.org.uk">Resuscitation guidelines</a>'),
(3, 'Calculators', '<a href="https://www.mdcalc.com">Clinical calculators</a>'),
(4, 'Calculators', '<a href="https://www.rcplondon.ac.uk">Early warning score</a>');;;
INSERT INTO videos (id, group_title, item_title, uri) VALUES
(1, 'Examination', 'Cardiovascular examination', 'https://www.youtube.com/results?search_query=cardiovascular+examination'),
(2, 'Examination', 'Respiratory examination', 'https://www.youtube.com/results?search_query=respiratory+examination'),
(3, 'Procedures', 'Taking blood cultures', 'https://www.youtube.com/results?search_query=taking+blood+cultures'),
(4, 'Procedures', 'Recording an ECG', 'https://www.youtube.com/results?search_query=recording+an+ecg')
